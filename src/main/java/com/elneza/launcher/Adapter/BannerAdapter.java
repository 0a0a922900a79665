/*
 * Shows a RecyclerView list in which each non-null BannerItem is drawn as an image banner and each
 * null entry as an ad row. getItemViewType maps a null entry to type 1 and any other entry to type
 * 0. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. A click on a
 * banner passes that item's id to the listener, and a click on the ad image calls onClickBanner.
 * The ad row reads its image URLs from AppPreference, loads them with Glide, and asks ShowAd for a
 * small native ad only while the device is online.
 */
package com.elneza.launcher.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.BannerItem;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This Activity serves as the context for inflating layouts, for Glide, for AppPreference and
     * for ShowAd.
     */
    Activity context;
    OnItemClickListener onItemClickListener;
    private List<BannerItem> bannerList;

    public BannerAdapter(List<BannerItem> bannerList, Activity context, OnItemClickListener onItemClickListener)
    {
        this.bannerList = bannerList;
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The holder stays null for any view type other than 0 or 1, and getItemViewType only ever
        // returns those two.
        RecyclerView.ViewHolder viewHolder = null;
        View convertView;
        switch (viewType)
        {
            case 0:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
                viewHolder = new BannerAdapter.ViewHolder(convertView);
                break;
            case 1:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
                viewHolder = new AdViewHolder(convertView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        switch (holder.getItemViewType())
        {
            case 0:
                BannerAdapter.ViewHolder viewHolder = (BannerAdapter.ViewHolder) holder;
                // The position indexes bannerList directly, so ad rows take up slots in the list
                // as null entries rather than being inserted between items. For example, [A, null,
                // B] gives banner, ad, banner, with three items in all.
                BannerItem item = bannerList.get(position);
                viewHolder.imageView.setImageResource(item.imageResId);
                // The listener is set again on every bind because holders are reused. It captures
                // the item for this position, so a click reports the id of the banner currently
                // shown.
                viewHolder.imageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        onItemClickListener.onItemClick(item.id);
                    }
                });
                break;
            case 1:
                AdViewHolder adViewHolder = (AdViewHolder) holder;

                // A fresh AppPreference is built on each bind, so the URLs reflect whatever is
                // stored at bind time.
                AppPreference appPreference = new AppPreference(context);
                String adbannerUrl = Glob.getBanner(appPreference.getJsonArray("img_native_500_150"));
                String adIconUrl = appPreference.getString("img_banner_ad_icon");

                // String.matches("") is true only for the empty string. The icon is loaded only
                // when the banner URL is also present, so a missing banner URL leaves both images
                // unloaded.
                if (adbannerUrl != null && !adbannerUrl.matches(""))
                {
                    Glide.with(context).load(adbannerUrl).into(adViewHolder.ad_banner);

                    if (adIconUrl != null && !adIconUrl.matches(""))
                    {
                        Glide.with(context).load(adIconUrl).into(adViewHolder.ad_icon);
                    }
                }

                // The click handler is attached whether or not an image was loaded.
                adViewHolder.ad_banner.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        onItemClickListener.onClickBanner();
                    }
                });
                ShowAd showAd = new ShowAd(context);
                if (Glob.isOnline(context))
                {
                    showAd.nativeSmallAd(adViewHolder.item_rl_ad);
                } else
                {
                    adViewHolder.item_rl_ad.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        // The count includes null entries, and each of them becomes an ad row.
        return bannerList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry marks an ad slot (type 1), and any real item is a banner (type 0).
        return bannerList.get(position) != null ? 0 : 1;
    }

    /**
     * onItemClick receives the BannerItem's id, and onClickBanner fires for taps on the ad image.
     */
    public interface OnItemClickListener
    {
        void onItemClick(String item);

        void onClickBanner();
    }

    /**
     * Holder for type 0 rows, which keeps the bannerImage view found once at creation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;

        public ViewHolder(View itemView)
        {
            super(itemView);
            imageView = itemView.findViewById(R.id.bannerImage);
        }
    }

    /**
     * Holder for type 1 rows, which keeps the ad container and its two image views.
     */
    class AdViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout item_rl_ad;

        ImageView ad_banner, ad_icon;

        public AdViewHolder(View itemView)
        {
            super(itemView);
            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);
            ad_banner = itemView.findViewById(R.id.ad_banner);
            ad_icon = itemView.findViewById(R.id.ad_icon);
        }
    }
}
