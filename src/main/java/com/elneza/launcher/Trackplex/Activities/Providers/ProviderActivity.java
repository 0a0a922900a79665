/*
 * Shows the saved provider list in a four-column grid and lets the user select or unselect entries
 * one at a time or all at once. setPlatForm reads the stored JSON into providerArrayList, which
 * the activity and AdapterProvider share by reference. A tap in the adapter reports the entry's id
 * back through OnItemClickListener. The activity then swaps in a copy with the new selected flag,
 * refreshes the grid and calls createJson. createJson serializes the whole list, rebuilds
 * GlobTP.providerArrayList through setSelectedProviders and stores the packages object, so what is
 * saved always mirrors the grid. The bottom of the screen carries a banner and a native ad.
 */
package com.elneza.launcher.Trackplex.Activities.Providers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelProvider;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Trackplex.Utils.SavePreference;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProviderActivity extends AppCompatActivity   {
    public static  String LOG = "<<<ProviderActivity>>>";
    RecyclerView rv_provider;
    AdapterProvider adapterProvider;
    SavePreference savePreference;
    /**
     * The same list object is handed to AdapterProvider, so edits made here show up in the grid
     * once notifyDataSetChanged is called. It stays null if loading in setPlatForm fails.
     */
    ArrayList<ModelProvider> providerArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_provider);
        initView();
    }

    private void initView() {
        savePreference = new SavePreference(this);
        rv_provider = findViewById(R.id.rv_provider);


        // Four cells per row; each cell is inflated from item_provider_large.
        rv_provider.setLayoutManager(new GridLayoutManager(this, 4));
        findViewById(R.id.txt_selectAll).setOnClickListener(this::onSelectAll);
        findViewById(R.id.txt_unSelectAll).setOnClickListener(this::onUnSelectAll);
        findViewById(R.id.txt_done).setOnClickListener(this::onClickDone);
        // Must run before the buttons are used, since their handlers read providerArrayList and
        // adapterProvider, both of which setPlatForm creates.
        setPlatForm();
        onAdShowBottom();
    }

    /**
     * Nothing is saved here; every toggle has already been written by createJson.
     */
    private void onClickDone(View view) {
        onBackPressed();
    }

    private void onUnSelectAll(View view) {
        // Each entry is replaced by a copy whose selected flag is false, with every other field
        // carried over. Saving inside the loop rewrites the whole list each pass, so after the
        // last pass the stored data has every entry unselected.
        for (int i = 0; i < providerArrayList.size(); i++) {
            ModelProvider modelProvider = new ModelProvider();
            modelProvider.ModelProvider(providerArrayList.get(i).getClearName(),
                    providerArrayList.get(i).getId(),
                    providerArrayList.get(i).getShortName(),
                    providerArrayList.get(i).getTechnicalName(),
                    providerArrayList.get(i).getPackageId(),
                    false,
                    providerArrayList.get(i).isIs_enable(),
                    providerArrayList.get(i).getIcon());
            // Removing and reinserting at the same index keeps the size and order unchanged, so i
            // still points at the next entry.
            providerArrayList.remove(i);
            providerArrayList.add(i, modelProvider);
            adapterProvider.notifyDataSetChanged();
            createJson();
        }
    }

    private void onSelectAll(View view) {
        // Mirrors onUnSelectAll with selected set to true: for three entries, createJson runs
        // three times, and only the third save holds all three selected.
        for (int i = 0; i < providerArrayList.size(); i++) {
            ModelProvider modelProvider = new ModelProvider();
            modelProvider.ModelProvider(providerArrayList.get(i).getClearName(),
                    providerArrayList.get(i).getId(),
                    providerArrayList.get(i).getShortName(),
                    providerArrayList.get(i).getTechnicalName(),
                    providerArrayList.get(i).getPackageId(),
                    true,
                    providerArrayList.get(i).isIs_enable(),
                    providerArrayList.get(i).getIcon());
            providerArrayList.remove(i);
            providerArrayList.add(i, modelProvider);
            adapterProvider.notifyDataSetChanged();
            createJson();
        }
    }

    private void setPlatForm() {
        try {
            // The stored object is expected to hold a "packages" value, which is parsed as JSON
            // array text. A missing key or a bad entry throws JSONException, and the list and
            // adapter are then not built.
            JSONObject savedProviders = savePreference.getJsonObject(GlobTP.key_providers);
            String packagesText = savedProviders.getString("packages");

            JSONArray jsonArray = new JSONArray(packagesText);

            providerArrayList = new ArrayList<>();


            // Every key must be present in every entry; the getters throw on a missing one rather
            // than using a default.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                boolean selected = jsonObject.getBoolean("selected");
                String clearName = jsonObject.getString("clearName");
                String id = jsonObject.getString("id");
                String shortName = jsonObject.getString("shortName");
                String technicalName = jsonObject.getString("technicalName");
                int packageId = jsonObject.getInt("packageId");
                boolean is_enable = jsonObject.getBoolean("is_enable");
                String icon = jsonObject.getString("icon");
                ModelProvider modelProvider = new ModelProvider();
                modelProvider.ModelProvider(clearName, id, shortName, technicalName, packageId, selected, is_enable, icon);
                providerArrayList.add(modelProvider);
            }

            // Both callbacks match by id and replace every entry with that id. Each replacement is
            // followed by a refresh and a save, so a selection survives leaving the screen.
            adapterProvider = new AdapterProvider(this, providerArrayList, new AdapterProvider.OnItemClickListener() {
                @Override
                public void onItemSelect(String id) {
                    for (int i = 0; i < providerArrayList.size(); i++) {
                        // If two entries share an id, both are switched, and each one triggers its
                        // own save.
                        if (providerArrayList.get(i).getId().equals(id)) {
                            ModelProvider modelProvider = new ModelProvider();
                            modelProvider.ModelProvider(providerArrayList.get(i).getClearName(),
                                    providerArrayList.get(i).getId(),
                                    providerArrayList.get(i).getShortName(),
                                    providerArrayList.get(i).getTechnicalName(),
                                    providerArrayList.get(i).getPackageId(),
                                    true,
                                    providerArrayList.get(i).isIs_enable(),
                                    providerArrayList.get(i).getIcon());
                            providerArrayList.remove(i);
                            providerArrayList.add(i, modelProvider);
                            adapterProvider.notifyDataSetChanged();
                            createJson();
                        }
                    }
                }

                @Override
                public void onItemUnSelect(String id) {
                    for (int i = 0; i < providerArrayList.size(); i++) {
                        if (providerArrayList.get(i).getId().equals(id)) {
                            ModelProvider modelProvider = new ModelProvider();
                            modelProvider.ModelProvider(providerArrayList.get(i).getClearName(),
                                    providerArrayList.get(i).getId(),
                                    providerArrayList.get(i).getShortName(),
                                    providerArrayList.get(i).getTechnicalName(),
                                    providerArrayList.get(i).getPackageId(),
                                    false,
                                    providerArrayList.get(i).isIs_enable(),
                                    providerArrayList.get(i).getIcon());
                            providerArrayList.remove(i);
                            providerArrayList.add(i, modelProvider);
                            adapterProvider.notifyDataSetChanged();
                            createJson();

                        }
                    }
                }
            });
            rv_provider.setAdapter(adapterProvider);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    public static class AdapterProvider extends RecyclerView.Adapter<AdapterProvider.ViewHolder> {

        /**
         * Not a copy: this is the activity's providerArrayList, so the adapter never changes it
         * and only reflects what the activity wrote.
         */
        List<ModelProvider> providerArrayList;
        Context context;
        OnItemClickListener onItemClickListener;


        public AdapterProvider(Context context, List<ModelProvider> providerArrayList, OnItemClickListener onItemClickListener) {
            this.providerArrayList = providerArrayList;
            this.context = context;
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public AdapterProvider.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_provider_large, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final AdapterProvider.ViewHolder holder, final int position) {
            holder.txt_provide.setText(providerArrayList.get(position).getClearName());
            // The checkmark is shown or hidden on every bind, because recycled holders keep the
            // visibility left by a previous entry.
            if (providerArrayList.get(position).isSelected()) {
                holder.img_selected.setVisibility(View.VISIBLE);
            } else {
                holder.img_selected.setVisibility(View.GONE);
            }
            // A missing or failing icon falls back to the launcher icon, for both the placeholder
            // and the error.
            Glide.with(context).load(providerArrayList.get(position).getIcon()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.img_icon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected flag is read when the tap happens, not when the item was bound.
                    // Because the activity replaces the entry and rebinds, a second tap on the
                    // same cell flips it back.
                    if (providerArrayList.get(position).isSelected()) {
                        onItemClickListener.onItemUnSelect(providerArrayList.get(position).getId());
                    } else {
                        onItemClickListener.onItemSelect(providerArrayList.get(position).getId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return providerArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_icon;
            ImageView img_selected;
            TextView txt_provide;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_icon);
                img_selected = itemView.findViewById(R.id.img_selected);
                txt_provide = itemView.findViewById(R.id.txt_provide);
            }
        }


        /**
         * Carries only the id, so the receiver has to find the entry itself; AdapterProvider does
         * not change the selected flag.
         */
        public interface OnItemClickListener {
            public void onItemSelect(String id);

            public void onItemUnSelect(String id);
        }
    }


    public void createJson() {
        try {
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < providerArrayList.size(); i++) {
                // Gson writes ModelProvider using its field names. The keys that setPlatForm and
                // setSelectedProviders read back ("selected", "clearName", "packageId" and the
                // rest) depend on those names matching.
                String json = new GsonBuilder().create().toJson(providerArrayList.get(i));
                // Parsing the Gson text back into a JSONObject lets it be placed in the org.json
                // array that the preference store takes.
                JSONObject providerObject = new JSONObject(json);

                jsonArray.put(providerObject);
            }


            JSONObject packagesObject = new JSONObject();
            packagesObject.put("packages", jsonArray);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", packagesObject);


            // The in-memory selection is refreshed before the save, so GlobTP.providerArrayList
            // already holds the new selection even if storing fails.
            setSelectedProviders(jsonArray);


            // Stored under the key setPlatForm reads, as an object whose "packages" value holds
            // one entry per provider, in grid order.
            savePreference.setJsonObject(GlobTP.key_providers, packagesObject);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * GlobTP.providerArrayList, which the strip and Popular's filter read: the selected entries of
     * the saved packages, then the "+" cell. Rebuilt from scratch on every save, and when the guide
     * opens, so it only ever holds the entries that are currently selected, in list order.
     */
    public static void setSelectedProviders(JSONArray packages) throws JSONException {
        // The global is replaced before parsing starts. If an entry lacks a key, the exception
        // leaves it holding only the entries read so far, without the trailing null.
        GlobTP.providerArrayList = new ArrayList<>();
        for (int i = 0; i < packages.length(); i++) {
            JSONObject provider = packages.getJSONObject(i);
            boolean selected = provider.getBoolean("selected");
            // Unselected entries are skipped completely, so with five saved packages of which two
            // are selected, the list ends up as those two followed by null, three items in all.
            if (selected) {
                String clearName = provider.getString("clearName");
                String id = provider.getString("id");
                String shortName = provider.getString("shortName");
                String technicalName = provider.getString("technicalName");
                int packageId = provider.getInt("packageId");
                boolean is_enable = provider.getBoolean("is_enable");
                String icon = provider.getString("icon");
                ModelProvider modelProvider = new ModelProvider();
                modelProvider.ModelProvider(clearName, id, shortName, technicalName, packageId, selected, is_enable, icon);
                GlobTP.providerArrayList.add(modelProvider);
            }
        }
        // Trailing null entry at the end of the selected list
        GlobTP.providerArrayList.add(GlobTP.providerArrayList.size(), null);
    }

    public void onAdShowBottom() {
        RelativeLayout rlbAd = findViewById(R.id.rl_ad_bottom);
        ImageView imageView = findViewById(R.id.ad_banner);
        ImageView imageView_left = findViewById(R.id.ad_icon);
        AppPreference appPreference = new AppPreference(this);
        // The banner address comes from the stored img_native_500_350 array through
        // Glob.getBanner; the icon address is a single stored string.
        String bannerUrl = Glob.getBanner(appPreference.getJsonArray("img_native_500_350"));

        String bannerUrl_icon = appPreference.getString("img_banner_ad_icon");

        // matches("") is true only for an empty string, so the banner loads when the address is
        // non-null and non-empty. The icon is tried only when a banner was loaded.
        if (bannerUrl != null && !bannerUrl.matches("")) {
            Glide.with(this).load(bannerUrl).into(imageView);
            if (bannerUrl_icon != null && !bannerUrl_icon.matches("")) {
                Glide.with(this).load(bannerUrl_icon).into(imageView_left);
            }
        }
        // The click handler is set even when no banner image was loaded.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(ProviderActivity.this);
            }
        });

        // The native ad is requested into the bottom container only when online; otherwise the
        // whole container is hidden, banner included.
        if (Glob.isOnline(this)) {
            ShowAd showAd = new ShowAd(this);
            showAd.nativeSmallAd(rlbAd);
        } else {
            rlbAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The review prompt comes before super.onBackPressed, which closes the screen. Done uses
        // the same path, so leaving by either route shows it.
        Glob.showInappReview(this);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first time it opens.
        Glob.deleteCache(this);
    }
}
