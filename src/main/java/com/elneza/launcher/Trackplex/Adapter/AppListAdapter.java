/*
 * Shows ModelAppList entries, where each entry's isAd flag picks between a plain row and an ad
 * row, and both are inflated from item_ad. Only ad rows are filled: banner and icon URLs come from
 * stored preferences, a banner tap calls onClickBanner, and a native small ad fills item_rl_ad
 * while the device is online. The context is cast to Activity on every bind, so the adapter must
 * be given an Activity.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelAppList;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Every entry must be non-null, because getItemViewType calls isAd on it.
     */
    private ArrayList<ModelAppList> appListData;
    OnItemClickListener onItemClickListener;

    public AppListAdapter(ArrayList<ModelAppList> appListData, Context context, OnItemClickListener onItemClickListener) {
        this.appListData = appListData;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null only for view types other than 0 and 1, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Plain rows use the same item_ad layout as ad rows but get a ViewHolder that
                // looks up no views.
                View view = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case 1:
                View adView = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
                viewHolder = new AdViewHolder(adView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // This cast runs before the type switch, so a context that is not an Activity fails even
        // when binding plain rows.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;

        switch (holder.getItemViewType()) {
            case 0:
                // Plain rows get no binding and show item_ad exactly as it was inflated.
                break;
            case 1:
                final AdViewHolder adHolder = (AdViewHolder) holder;

                AppPreference preference = new AppPreference(context);

                // The banner URL is chosen by Glob.getBanner from the stored JSON array under
                // img_native_500_150, and the icon URL is a stored string.
                String bannerUrl = Glob.getBanner(preference.getJsonArray("img_native_500_150"));
                String iconUrl = preference.getString("img_banner_ad_icon");


                // Null or empty URLs are skipped, and the icon loads only when a banner URL was
                // usable as well.
                if (bannerUrl != null && !bannerUrl.matches("")) {
                    Glide.with(context).load(bannerUrl).into(adHolder.ad_banner);
                    if (iconUrl != null && !iconUrl.matches("")) {
                        Glide.with(context).load(iconUrl).into(adHolder.ad_icon);
                    }
                }

                adHolder.ad_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickBanner();
                    }
                });


                // A new ShowAd is created on every ad bind, using the context cast to Activity.
                ShowAd showAd = new ShowAd((Activity) context);

                // When online, the native small ad is placed into item_rl_ad; when offline, the
                // container is hidden.
                if (Glob.isOnline(context)) {
                    showAd.nativeSmallAd(adHolder.item_rl_ad);
                } else {
                    adHolder.item_rl_ad.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return appListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An isAd value of true maps to view type 1 (ad row) and false maps to view type 0 (plain
        // row).
        return appListData.get(position).isAd() ? 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {

        ImageView ad_banner, ad_icon;
        RelativeLayout item_rl_ad;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);

            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);

            ad_icon = itemView.findViewById(R.id.ad_icon);
            ad_banner = itemView.findViewById(R.id.ad_banner);
        }
    }


    /**
     * Host callback: onItemClick takes a string id and onClickBanner fires on banner taps; this
     * adapter itself only ever calls onClickBanner.
     */
    public interface OnItemClickListener {
        void onItemClick(String youTubeId);

        void onClickBanner();
    }
}
