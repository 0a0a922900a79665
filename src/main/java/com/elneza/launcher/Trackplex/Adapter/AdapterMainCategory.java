/*
 * Builds a vertical list in which each non-null Items entry becomes a category row, with a bold
 * title over a horizontal strip of titles drawn by a nested AdapterRvCategory, and each null entry
 * becomes an ad row. getItemViewType maps null to type 1 and anything else to type 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Clicks on
 * posters and banners inside the nested strip, on a row header and on the ad banner all reach the
 * one OnItemClickListener passed in. Tapping a header also writes that row's titles into the
 * static GlobTP.titlesArrayList before the listener runs.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.Items;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

public class AdapterMainCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context                 context;
    ArrayList<Items>        itemsArrayList;
    /**
     * Single receiver for this adapter's own clicks and for the calls forwarded from every nested
     * AdapterRvCategory.
     */
    OnItemClickListener     onItemClickListener;
    Glob glob;

    /**
     * onItemClick and onClickBanner match AdapterRvCategory.OnItemClickListener, so nested calls
     * pass straight through; onClickCategory carries only the row title.
     */
    public interface OnItemClickListener {
        void onItemClick(float id, String objectType);
        void onClickBanner();
        void onClickCategory(String title);
    }

    /**
     * The list is kept by reference, so later edits to it appear only after the caller notifies
     * this adapter; null elements are allowed and mark ad slots.
     */
    public AdapterMainCategory(ArrayList<Items> itemsArrayList, Context context, OnItemClickListener onItemClickListener) {
        this.itemsArrayList = itemsArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_main_category, parent, false);
                return  new AdapterMainCategory.ViewHolder(view);
            case 1:
                View adView = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
                return new AdViewHolder(adView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.item_main_txt_category.setTypeface(Glob.lato_bold);
                viewHolder.item_main_txt_category.setText(itemsArrayList.get(position).getTitle());
                // A fresh horizontal LayoutManager and nested adapter are created on every bind,
                // so a recycled row never keeps the strip of the row it showed before.
                viewHolder.item_main_rv_category.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                AdapterRvCategory adapterRvCategory = new AdapterRvCategory(itemsArrayList.get(position).getTitlesArrayList(), context, new AdapterRvCategory.OnItemClickListener() {
                    @Override
                    public void onItemClick(float id, String objectType) {
                        onItemClickListener.onItemClick(id, objectType);
                    }

                    @Override
                    public void onClickBanner() {
                        onItemClickListener.onClickBanner();
                    }
                });
                viewHolder.item_main_rv_category.setAdapter(adapterRvCategory);

                viewHolder.ll_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The titles are stored in GlobTP.titlesArrayList before onClickCategory
                        // is called, so they are already in place when the listener runs; the call
                        // itself carries only the title.
                        GlobTP.titlesArrayList = new ArrayList<>();
                        GlobTP.titlesArrayList = itemsArrayList.get(position).getTitlesArrayList();
                        onItemClickListener.onClickCategory(itemsArrayList.get(position).getTitle());
                    }
                });

                // Only the final row shows the Lottie loader: with 5 entries, position 4 shows it
                // and positions 0 to 3 hide it. Hiding it matters because a recycled holder may
                // have been the last row. If the last entry is null it binds as an ad row and no
                // loader shows.
                if (position == getItemCount() - 1) {
                    viewHolder.loader_animation.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.loader_animation.setVisibility(View.GONE);
                }
                break;
            case 1:

                AdViewHolder adHolder = (AdViewHolder) holder;

                final AppPreference appPreference = new AppPreference(context);

                // Glob.getBanner picks the banner from the JSON array stored under
                // img_native_500_150; the icon URL is read as a plain string preference.
                final String banner = Glob.getBanner(appPreference.getJsonArray("img_native_500_150"));
                final String img_banner_ad_icon = appPreference.getString("img_banner_ad_icon");

                // matches("") is true only for the empty string, so images load only for non-empty
                // values, and the icon is tried only when a banner exists.
                if (banner != null && !banner.matches("")) {

                    Glide.with(context).load(banner).into(adHolder.ad_banner);

                    if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                        Glide.with(context).load(img_banner_ad_icon).into(adHolder.ad_icon);
                    }
                }

                adHolder.ad_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onClickBanner();
                    }
                });

                // The context is cast to Activity here, so this adapter must be built with an
                // Activity context or binding an ad row throws ClassCastException.
                ShowAd showAd = new ShowAd((Activity) context);
                // When Glob.isOnline reports a connection, a small native ad is placed into
                // item_rl_ad; otherwise that container is hidden.
                if (Glob.isOnline(context)) {
                    showAd.nativeSmallAd(adHolder.item_rl_ad);
                } else {
                    adHolder.item_rl_ad.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (itemsArrayList.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView item_main_txt_category;
        RecyclerView item_main_rv_category;
        LottieAnimationView loader_animation;
        LinearLayout ll_top;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_main_txt_category = itemView.findViewById(R.id.item_main_txt_category);
            item_main_rv_category = itemView.findViewById(R.id.item_main_rv_category);
            loader_animation = itemView.findViewById(R.id.loader_animation);
            ll_top = itemView.findViewById(R.id.ll_top);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder{

        ImageView ad_banner;
        ImageView ad_icon;
        RelativeLayout  item_rl_ad;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);

            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);
            ad_banner = itemView.findViewById(R.id.ad_banner);
            ad_icon  = itemView.findViewById(R.id.ad_icon);
        }
    }
}
