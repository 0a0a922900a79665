/*
 * Renders a mixed list of category sections and ad slots, choosing the row type from each model's
 * isAd flag. A category row shows a capitalised title, a four-column grid previewing up to six of
 * its apps through a nested AdapterSubCategory, and a see-all text. An ad row loads a banner and
 * icon named in stored preferences and, when online, a native ad through ShowAd. App taps, see-all
 * taps and banner taps all reach the caller through the three methods of one OnItemClickListener.
 */
package com.elneza.launcher.Social.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Adapter.AdapterSubCategory;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Social.Model.ModelMainCategory;
import com.elneza.launcher.Social.Model.ModelSubCategory;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

public class AdapterMainCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<ModelMainCategory> mainCategories;
    OnItemClickListener onClickListener;

    public AdapterMainCategory(Context context, ArrayList<ModelMainCategory> mainCategories, OnItemClickListener onClickListener) {
        this.context = context;
        this.mainCategories = mainCategories;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 builds a category section and type 1 an ad slot; getItemViewType yields only
        // these two values, so the null return below is never reached for this adapter's own
        // items.
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_category_social, parent, false));
            case 1:
                return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's type equals getItemViewType for this position, so each cast below matches
        // the holder created for that type.
        switch (holder.getItemViewType()) {

            case 0:
                ViewHolder viewHolder = (ViewHolder) holder;

                String txtCategory = mainCategories.get(position).getCategory().substring(0, 1).toUpperCase()
                        + mainCategories.get(position).getCategory().substring(1).toLowerCase();
                viewHolder.txt_item_main_category.setText(txtCategory);

                ArrayList<ModelSubCategory> subCategories = new ArrayList<>();

                // A null app list skips the preview entirely, but the see-all handler is still
                // attached and will pass that null on.
                if (mainCategories.get(position).getAppList() != null) {

                    // Show at most six apps as a preview of the category
                    int max = 6;
                    // The preview size is the smaller of six and the list size: ten apps give six,
                    // four give four, and an empty list gives zero, leaving the grid empty.
                    if (mainCategories.get(position).getAppList().size() < 6) {
                        max = mainCategories.get(position).getAppList().size();
                    }

                    // Copies the first max apps into a fresh list so the nested adapter only ever
                    // sees the preview, not the rest of the category.
                    for (int i = 0; i < max; i++) {
                        subCategories.add(mainCategories.get(position).getAppList().get(i));
                    }

                    // Taps inside the preview are forwarded unchanged to the outer listener as
                    // URL and name.
                    AdapterSubCategory adapterSubCategory = new AdapterSubCategory(context, subCategories, new AdapterSubCategory.OnItemClickListener() {
                        @Override
                        public void onItemClick(String url, String name) {
                            onClickListener.onItemClick(url, name);
                        }
                    });
                    viewHolder.rv_item_sub_category.setHasFixedSize(true);
                    // With four columns, a six-app preview fills one row of four and a second row
                    // of two.
                    viewHolder.rv_item_sub_category.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
                    viewHolder.rv_item_sub_category.setAdapter(adapterSubCategory);

                }

                viewHolder.txt_item_main_category_seeAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // See all sends the formatted title with the complete app list, not the
                        // truncated preview.
                        onClickListener.onItemSeenAllClick(txtCategory, mainCategories.get(position).getAppList());
                    }
                });
                break;

            case 1:

                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // The banner value comes from Glob.getBanner applied to the JSON array stored
                // under "img_native_500_150"; the icon is a plain stored string.
                AppPreference mPref = new AppPreference(context);
                String img_banner_ad = Glob.getBanner(mPref.getJsonArray("img_native_500_150"));
                String img_banner_ad_icon = mPref.getString("img_banner_ad_icon");

                // matches("") is true only for the empty string, so an image loads only when a
                // non-empty value is stored, and the icon is tried only when a banner was found.
                if (img_banner_ad != null && !img_banner_ad.matches("")) {
                    Glide.with(context).load(img_banner_ad).into(adViewHolder.ad_banner);
                    if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                        Glide.with(context).load(img_banner_ad_icon).into(adViewHolder.ad_icon);
                    }
                }

                // The banner listener is attached whether or not a banner image was loaded.
                adViewHolder.ad_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClickBanner();
                    }
                });

                // The context is cast to Activity, so this adapter must be built with an Activity
                // context whenever ad rows are present, or this line throws.
                ShowAd showAd = new ShowAd((Activity) context);
                // When online, the native small ad is placed into the ad container; otherwise the
                // container is set to GONE and takes no space in the list.
                if (Glob.isOnline(context)) {
                    showAd.nativeSmallAd(adViewHolder.item_rl_ad);
                } else {
                    adViewHolder.item_rl_ad.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A model flagged as an ad maps to type 1 and every other model to 0, which drives both
        // holder creation and binding.
        return mainCategories.get(position).isAd() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return mainCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_item_main_category, txt_item_main_category_seeAll;
        RecyclerView rv_item_sub_category;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_item_main_category = itemView.findViewById(R.id.txt_item_main_category);
            txt_item_main_category_seeAll = itemView.findViewById(R.id.txt_item_main_category_seeAll);
            rv_item_sub_category = itemView.findViewById(R.id.rv_item_sub_category);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout item_rl_ad;
        ImageView ad_banner, ad_icon;

        public AdViewHolder(View itemView) {
            super(itemView);

            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);
            ad_banner = itemView.findViewById(R.id.ad_banner);
            ad_icon = itemView.findViewById(R.id.ad_icon);
        }
    }

    /**
     * Implemented by the screen hosting the list, since preview app taps, see-all taps and banner
     * taps all arrive here.
     */
    public interface OnItemClickListener {
        void onItemClick(String url, String name);

        void onItemSeenAllClick(String name, ArrayList<ModelSubCategory> subCategories);

        void onClickBanner();
    }
}
