/*
 * Shows discovery categories from the discover endpoint as a vertical list. Each category carries
 * its titles, and null entries are spliced in at fixed intervals as ad slots. initView builds the
 * adapter over itemsArrayListAd and starts getDiscoverData. Its Volley callback parses the JSON,
 * drops categories whose title is already present, fills the adapter list and switches between the
 * list, the no-data view and the loader. Tapping a category stores its title and goes through
 * TestAdActivity via the result launcher; only a RESULT_OK reply lets onNext open
 * CategoryScreenActivity with that title.
 */
package com.elneza.launcher.Trackplex.Fragment.StaticData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.CategoryScreenActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterMainCategory;
import com.elneza.launcher.Trackplex.Models.Items;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDiscover extends Fragment {

    /**
     * categoryTitle is written by the category click and read later by onNext, so it must still
     * hold the tapped title when the ad screen returns.
     */
    String LOG = "<<<FragmentHome>>>", categoryTitle = "", detailObjectType = "";
    Activity mActivity;
    AppPreference appPreference;
    RecyclerView rv_home_main;
    View view;

    /**
     * Static, so one list is shared by every instance of this class; each parse that gets past the
     * nested lookups replaces it with a fresh list of deduplicated categories, kept without ad
     * slots.
     */
    public static ArrayList<Items> itemsArrayList;
    /**
     * Backing list for the adapter: the same categories as itemsArrayList plus null ad slots. It
     * is filled and cleared in place rather than replaced, since this list object was given to the
     * adapter's constructor.
     */
    ArrayList<Items> itemsArrayListAd;
    AdapterMainCategory adapterMainCategory;
    float detailId;
    /**
     * Destination key of the last launch of the ad screen, used when the returned intent carries
     * no data URI.
     */
    String whereLocal = "";

    /**
     * Registered at field initialisation, because the fragment result API needs registration
     * before the fragment reaches the created state. On RESULT_OK the destination comes from
     * whereLocal when the returned intent has no data URI, and otherwise from its "where" extra;
     * any other result code does nothing.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData().getData() == null) {
                            onNext(whereLocal);
                        } else {
                            String key = result.getData().getStringExtra("where");
                            onNext(key);
                        }
                    }
                }
            });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initView runs from onCreateView and needs mActivity, so it has to be set here first.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            mActivity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        view = inflater.inflate(R.layout.fragment_tp_discover, container, false);
        initView();
        return view;
    }

    /**
     * Needs view and mActivity already set. It wires retry, sets up the list and starts the first
     * fetch, so every onCreateView triggers a network request.
     */
    private void initView() {
        appPreference = new AppPreference(mActivity);
        view.findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);
        rv_home_main = view.findViewById(R.id.rv_home_main);
        rv_home_main.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        itemsArrayListAd = new ArrayList<>();

        // Only the banner and category callbacks act; taps on single titles are ignored here.
        adapterMainCategory = new AdapterMainCategory(itemsArrayListAd, mActivity, new AdapterMainCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(mActivity);
            }

            @Override
            public void onClickCategory(String category_title) {
                categoryTitle = category_title;
                // The key sent through the ad screen must match a case in onNext, or nothing opens
                // when the ad screen returns.
                interstitialAd("CategoryScreenActivity");
            }
        });
        rv_home_main.setAdapter(adapterMainCategory);
        getDiscoverData();
    }

    /**
     * Resets the views to the loading state and empties the adapter list before refetching;
     * otherwise the title check in the next parse would find every category already present and
     * keep none.
     */
    private void onRetry(View view) {
        this.view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        this.view.findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        itemsArrayListAd.clear();
        rv_home_main.stopScroll();
        rv_home_main.removeAllViews();
        getDiscoverData();
    }


    /**
     * Builds a new request queue on each call. Volley delivers the response on the main thread, so
     * the listener parses and updates views directly.
     */
    private void getDiscoverData() {
        RequestQueue queue = Volley.newRequestQueue(mActivity);
        StringRequest getRequest = new StringRequest(
                StringRequest.Method.GET,
                GlobTP.link_discover,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null or empty body returns before any view is changed.
                        if (response == null || response.equals("")) {
                            return;
                        }
                        try {
                            JSONObject jsonObjectFull = new JSONObject(response);
                            // The payload is nested: data is read as a string and parsed again,
                            // then its discovery member is parsed as an array of category entries.
                            String data = jsonObjectFull.getString("data");
                            Log.d("getDiscoverData" + " Discover:: ", data);
                            JSONObject jsonObjectInner = new JSONObject(data);
                            String discovery = jsonObjectInner.getString("discovery");
                            JSONArray jsonArrayDiscovery = new JSONArray(discovery);
                            // Rebuilt on each response. A missing required field throws, and the
                            // catch then leaves the adapter list unchanged and shows the no-data
                            // view with retry.
                            itemsArrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArrayDiscovery.length(); i++) {
                                JSONObject jsonObject = jsonArrayDiscovery.getJSONObject(i);
                                String id = jsonObject.getString("id");
                                String discovery_session_id = jsonObject.getString("discovery_session_id");
                                // Required fields throw if absent: id, discovery_session_id,
                                // template.technical_name, template.translations.title and titles.
                                // Inside each title only poster is optional and defaults to an
                                // empty string.
                                JSONObject jsonObjectTemplate = jsonObject.getJSONObject("template");
                                String technical_name = jsonObjectTemplate.getString("technical_name");
                                JSONObject jsonObject_translations = jsonObjectTemplate.getJSONObject("translations");
                                String title = jsonObject_translations.getString("title");
                                JSONArray jsonArray_titles = jsonObject.getJSONArray("titles");
                                ArrayList<Titles> titlesList = new ArrayList<>();
                                for (int j = 0; j < jsonArray_titles.length(); j++) {
                                    JSONObject jsonObjectT = jsonArray_titles.getJSONObject(j);
                                    // The integer id is widened to float to fit the Titles model.
                                    float idT = jsonObjectT.getInt("id");
                                    String titleT = jsonObjectT.getString("title");
                                    String poster = "";
                                    if (jsonObjectT.has("poster")) {
                                        poster = jsonObjectT.getString("poster");
                                    }
                                    String object_type = jsonObjectT.getString("object_type");
                                    Titles titles = new Titles();
                                    titles.Titles(idT, titleT, poster, object_type);
                                    titlesList.add(titles);
                                }
                                // a null entry marks an ad slot
                                ArrayList<Titles> titlesListAd = new ArrayList<>();
                                // With adCountInCategory at n above zero, a null follows every nth
                                // title: n = 3 and 7 titles give T1 T2 T3 null T4 T5 T6 null T7,
                                // nine entries. At zero the titles are copied unchanged, which
                                // also avoids a modulo by zero.
                                if (Glob.adCountInCategory == 0) {
                                    titlesListAd.addAll(titlesList);
                                } else {
                                    for (int k = 0; k < titlesList.size(); k++) {
                                        if ((k + 1) % Glob.adCountInCategory == 0) {
                                            titlesListAd.add(titlesList.get(k));
                                            titlesListAd.add(null);
                                        } else {
                                            titlesListAd.add(titlesList.get(k));
                                        }
                                    }
                                }
                                Items items = new Items();
                                items.Items(id, discovery_session_id, title, technical_name, titlesListAd);
                                // A category is kept only if no earlier category in this response
                                // and none already in the adapter list has the same title, so the
                                // first occurrence wins.
                                if (!isCategoryAvailable(title, itemsArrayList) && !isCategoryAvailable(title, itemsArrayListAd)) {
                                    itemsArrayList.add(items);
                                }
                            }

                            // The same interval rule applies at category level: with n = 2 and
                            // five categories the adapter list becomes C1 C2 null C3 C4 null C5.
                            // Entries are appended, not replaced, which is why onRetry clears the
                            // list first.
                            if (Glob.adCountInCategory == 0) {
                                itemsArrayListAd.addAll(itemsArrayList);
                            } else {
                                for (int k = 0; k < itemsArrayList.size(); k++) {
                                    if ((k + 1) % Glob.adCountInCategory == 0) {
                                        itemsArrayListAd.add(itemsArrayList.get(k));
                                        itemsArrayListAd.add(null);
                                    } else {
                                        itemsArrayListAd.add(itemsArrayList.get(k));
                                    }
                                }
                            }

                            // The adapter is notified only after both lists are complete.
                            // Visibility is decided by the deduplicated list, and an empty one
                            // hides the list and shows no-data with its retry.
                            adapterMainCategory.notifyDataSetChanged();
                            if (itemsArrayList.isEmpty()) {
                                rv_home_main.setVisibility(View.GONE);
                                view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                            } else {
                                view.findViewById(R.id.rv_home_main).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);
                            }
                            view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("getDiscoverData" + " JSONException:", e.getMessage());
                            rv_home_main.setVisibility(View.GONE);
                            view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors reported by Volley take the same no-data path as a parse
                // failure.
                Log.d("getDiscoverData" + " onErrorResponse:", "" + error);
                rv_home_main.setVisibility(View.GONE);
                view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
            }
        });
        // The queue serves this one request; its threads stop once the request has finished.
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(getRequest);
        // Runs as soon as the request is queued, before its response arrives.
        Glob.deleteCache(mActivity);
    }

    /**
     * Builds a request body with the fields to return, the supported module templates, empty
     * filter strings, an empty year filter, a forced new discovery session and a range from 0 to
     * 10; any exception from put is only printed and the object is returned as built so far.
     */
    public JSONObject createJson() {
        JSONArray fields = new JSONArray();
        fields.put("id");
        fields.put("object_type");
        fields.put("title");
        fields.put("poster");
        fields.put("full_path");
        fields.put("offers");
        fields.put("scoring");
        fields.put("backdrops");
        JSONArray supportedModuleTemplates = new JSONArray();
        supportedModuleTemplates.put("MOOD_SELECTOR");
        supportedModuleTemplates.put("TITLES_HIDDEN_GEM");
        supportedModuleTemplates.put("STANDARD_MODULES_ALIAS");
        supportedModuleTemplates.put("TITLES_LEAVING_SOON");
        supportedModuleTemplates.put("TITLES_BECAUSE_YOU_LOVED_TITLE");
        supportedModuleTemplates.put("TV_SHOWS_TRACKING");
        JSONArray filter_year = new JSONArray();
        JSONObject jsonObjectBody = new JSONObject();
        try {
            jsonObjectBody.put("fields", fields);
            jsonObjectBody.put("supported_module_templates", supportedModuleTemplates);
            jsonObjectBody.put("force_new_discovery_session", true);
            jsonObjectBody.put("popularity_sprinkling", "");
            jsonObjectBody.put("release_date_sprinkling", "");
            jsonObjectBody.put("filter_content_type", "");
            jsonObjectBody.put("filter_popularity", "");
            jsonObjectBody.put("filter_rating", "");
            jsonObjectBody.put("filter_year", filter_year);
            jsonObjectBody.put("from", 0);
            jsonObjectBody.put("to", 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObjectBody;
    }

    /**
     * Linear scan comparing titles with equals, skipping null entries, which are the ad slots;
     * each non-null item must have a non-null title, since equals is called on it.
     */
    public boolean isCategoryAvailable(String title, ArrayList<Items> arrayList) {
        for (Items items : arrayList) {
            if (items != null) {
                if (items.getTitle().equals(title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Offline, a no-internet dialog is shown and nothing is launched. Online, the key is stored in
     * whereLocal and also sent as the "where" extra, so either branch of the result callback can
     * recover it.
     */
    private void interstitialAd(String toScreenKey) {
        if (Glob.isNetworkAvailable(mActivity)) {
            whereLocal = toScreenKey;
            Intent intent = new Intent(mActivity, TestAdActivity.class);
            intent.putExtra("where", toScreenKey);
            resultLauncher.launch(intent);
        } else {
            Glob.noInternetDialogShowFragment(mActivity);
        }
    }

    /**
     * Maps a destination key to a screen, and unknown keys fall to default and do nothing. The
     * category screen receives screenType "FragmentDiscover" and the title saved by the last
     * category tap.
     */
    private void onNext(String moveTo) {
        Intent intent = null;
        switch (moveTo) {
            case "CategoryScreenActivity":
                intent = new Intent(mActivity, CategoryScreenActivity.class);
                intent.putExtra("screenType", "FragmentDiscover");
                intent.putExtra("category", categoryTitle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
