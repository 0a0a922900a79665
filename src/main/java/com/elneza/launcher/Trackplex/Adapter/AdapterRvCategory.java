/*
 * Binds a horizontal strip in which each non-null Titles entry is a poster card and each null
 * entry is an ad card, with the choice made by getItemViewType. Poster URLs are built from the
 * shared GlobTP.home_category_images base plus the entry's poster path, and a tap reports the
 * entry's id and object type to the listener. AdapterMainCategory and AdapterNewProvider each
 * create one of these per row and pass its clicks on.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

public class AdapterRvCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<Titles> titlesArrayList;
    OnItemClickListener onItemClickListener;

    /**
     * Both parent adapters implement this by forwarding each call unchanged to their own
     * listeners.
     */
    public interface OnItemClickListener{
        void onItemClick(float id, String object_type);
        void onClickBanner();
    }

    public AdapterRvCategory(ArrayList<Titles> titlesArrayList, Context context, OnItemClickListener onItemClickListener) {
        this.titlesArrayList = titlesArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                //Normal View
                View view = LayoutInflater.from(context).inflate(R.layout.item_rv_category, parent, false);
                return new AdapterRvCategory.ViewHolder(view);
            case 1:
                //Ad View
                View adView = LayoutInflater.from(context).inflate(R.layout.item_ad_card, parent, false);
                return new AdapterRvCategory.AdViewHolder(adView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Screen size is read on every bind through the Activity's window manager, so the context
        // must be an Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // Width is divided by 2.3 and height by 3.2, then truncated to int: a 1080 by 1920 screen
        // gives 469 by 600 pixels.
        int itemWidth = (int) (width /2.3);
        final int itemHeight = (int) (height /3.2);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth,itemHeight);
          layoutParams.setMargins(20,20,20,20);


        switch (holder.getItemViewType()) {
            case 0:
                AdapterRvCategory.ViewHolder viewHolder = (AdapterRvCategory.ViewHolder) holder;

                // The poster path has its {profile} token removed and s592 appended after the
                // base. For example, a poster of /p/1/{profile} becomes base + /p/1/s592.
                String imgUrl = GlobTP.home_category_images;

                   String img = titlesArrayList.get(position).getPoster().replace("{profile}", "");

                 imgUrl = imgUrl + img+"s592";

                Glide.with(context).load(imgUrl).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(viewHolder.item_rv_img);
                // A tap passes the title's id and object type to the listener, which the parent
                // adapters hand on unchanged.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(titlesArrayList.get(position).getId(), titlesArrayList.get(position).getObject_type());
                    }
                });

                break;

            case 1:
                AdapterRvCategory.AdViewHolder adHolder = (AdapterRvCategory.AdViewHolder) holder;

                final AppPreference appPreference = new AppPreference(context);

                // Unlike the parent adapters' ad rows, this card takes its banner from the
                // img_url_splash preference array.
                final String banner = Glob.getBanner(appPreference.getJsonArray("img_url_splash"));
                final String img_banner_ad_icon = appPreference.getString("img_banner_ad_icon");

                // Both images load only for non-empty values, and the icon loads only when a
                // banner exists.
                if (banner != null && !banner.matches("")) {

                    Glide.with(context).load(banner).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(adHolder.ad_banner);

                    if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                        Glide.with(context).load(img_banner_ad_icon).into(adHolder.ad_icon);
                    }
                }

                // The banner stays clickable even when no banner image was loaded.
                adHolder.ad_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onClickBanner();
                    }
                });

                // Online, a ShowAd is created and puts a native card ad into item_rl_ad; offline,
                // the container is hidden.
                if (Glob.isOnline(context)) {
                    ShowAd showAd = new ShowAd((Activity) context);
                    showAd.nativeCardAd(adHolder.item_rl_ad);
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
        return titlesArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become ad cards and still count toward getItemCount.
        if (titlesArrayList.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView item_rv_img;
        CardView card_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_rv_img = itemView.findViewById(R.id.item_rv_img);
            card_view = itemView.findViewById(R.id.card_view);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder{

        ImageView ad_banner;
        ImageView ad_icon;
        RelativeLayout item_rl_ad;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);
            ad_banner = itemView.findViewById(R.id.ad_banner);
            ad_icon  = itemView.findViewById(R.id.ad_icon);
        }
    }
}
