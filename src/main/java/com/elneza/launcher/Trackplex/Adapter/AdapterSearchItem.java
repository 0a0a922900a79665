/*
 * Shows a mixed RecyclerView list of search results and ad rows. A null entry in the list becomes
 * an ad row and any other entry becomes a title card with a poster, four text fields and a nested
 * horizontal row of provider icons. getItemViewType picks 0 or 1 from the entry,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Title taps pass
 * the id and object type to OnItemClickListener, and ad banner taps call onClickBanner. Ad binding
 * casts the context to Activity, so the adapter has to be built with an Activity.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelAvailable;
import com.elneza.launcher.Trackplex.Models.ModelSearchItem;
import com.elneza.launcher.Trackplex.Utils.Filters;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read by every callback; null entries are allowed and mark the positions of ad
     * rows.
     */
    ArrayList<ModelSearchItem> titlesArrayList;
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * When true, a title with no offers shows the not-available note; when false the note stays
     * hidden even if offers are empty.
     */
    boolean isSearch;

    public AdapterSearchItem(ArrayList<ModelSearchItem> titlesArrayList, boolean isSearch, Context context, OnItemClickListener onItemClickListener) {
        this.titlesArrayList = titlesArrayList;
        this.isSearch = isSearch;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1, but getItemViewType only returns those
        // two.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 0:
                final ViewHolder titleHolder = (ViewHolder) holder;

                // The poster URL is the base from GlobTP, then the poster path with the {profile}
                // placeholder removed, then the size suffix s592; for example, a path ending in
                // /{profile} ends up ending in /s592.
                String url = GlobTP.home_category_images + (titlesArrayList.get(position).getPoster().replace("{profile}", "")) + "s592";
                Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(titleHolder.item_rv_img);

                titleHolder.txt_name.setText(titlesArrayList.get(position).getTitle());
                titleHolder.txt_type.setText(titlesArrayList.get(position).getObject_type());
                titleHolder.txt_release_year.setText(titlesArrayList.get(position).getOriginal_release_year());
                titleHolder.txt_rating.setText(titlesArrayList.get(position).getScoring());
                // A fresh horizontal layout manager is set on every bind, replacing the one a
                // recycled holder already carried.
                titleHolder.rv_provider.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                // The note is hidden explicitly in the else branch because a recycled holder can
                // still be showing it from an earlier row.
                if (titlesArrayList.get(position).getOffersArrayList().size() == 0 && isSearch) {
                    titleHolder.txt_availbale.setVisibility(View.VISIBLE);
                    titleHolder.txt_availbale.setText("Not available on your streaming services");
                } else {
                    titleHolder.txt_availbale.setVisibility(View.GONE);
                }

                // A new provider adapter is built on every bind over this title's offers, so a
                // title with an empty offers list gets an empty icon row.
                AdapterProvider adapterProvider = new AdapterProvider(context, titlesArrayList.get(position).getOffersArrayList());
                titleHolder.rv_provider.setAdapter(adapterProvider);


                titleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the list at the position captured when the row was bound, then
                        // reports that entry's id and object type.
                        onItemClickListener.onItemClick(titlesArrayList.get(position).getId(), titlesArrayList.get(position).getObject_type());
                    }
                });
                break;
            case 1:
                final AdViewHolder adHolder = (AdViewHolder) holder;

                // The banner image comes from the stored JSON array under img_native_500_150,
                // reduced to one URL by Glob.getBanner; the icon comes from a stored string.
                AppPreference preference = new AppPreference(context);

                String bannerUrl = Glob.getBanner(preference.getJsonArray("img_native_500_150"));
                String iconUrl = preference.getString("img_banner_ad_icon");

                // Both checks skip null and empty URLs, and the icon is only loaded when a banner
                // URL was usable as well.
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

                // This cast requires the adapter's context to be an Activity; any other Context
                // throws ClassCastException when an ad row is bound.
                ShowAd showAd = new ShowAd((Activity) context);
                // When online, the native small ad is placed into item_rl_ad; when offline, that
                // container is hidden instead.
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
        return titlesArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_rv_img;
        TextView txt_name, txt_type, txt_release_year, txt_rating, txt_availbale;
        RecyclerView rv_provider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_rv_img = itemView.findViewById(R.id.item_rv_img);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_type = itemView.findViewById(R.id.txt_type);
            txt_release_year = itemView.findViewById(R.id.txt_release_year);
            txt_rating = itemView.findViewById(R.id.txt_rating);
            txt_availbale = itemView.findViewById(R.id.txt_availbale);
            rv_provider = itemView.findViewById(R.id.rv_provider);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {

        ImageView ad_banner, ad_icon;
        RelativeLayout item_rl_ad;
        CardView card_view;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);

            ad_banner = itemView.findViewById(R.id.ad_banner);
            ad_icon = itemView.findViewById(R.id.ad_icon);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the only marker for an ad row; every non-null entry is treated as a
        // title.
        if (titlesArrayList.get(position) == null) {
            return 1;
        }
        return 0;
    }

    /**
     * Nested adapter for one title's row of provider icons, created fresh by the outer adapter on
     * every title bind.
     */
    public static class AdapterProvider extends RecyclerView.Adapter<AdapterProvider.ViewHolder> {

        List<ModelAvailable> providerArrayList;
        Context context;

        public AdapterProvider(Context context, List<ModelAvailable> providerArrayList) {
            this.providerArrayList = providerArrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_provider, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The transparent background is set again on each bind.
            holder.itemView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.transperent_0, context.getTheme()));
            // The icon source comes from Filters.getProviderIcon for the offer's provider id, and
            // the launcher icon is shown while loading and on error.
            Glide.with(context).load(Filters.getProviderIcon(providerArrayList.get(position).getProvider_id())).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.img_icon);
        }

        @Override
        public int getItemCount() {
            return providerArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView img_icon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_icon);
            }
        }
    }

    /**
     * Callback for the host screen: onItemClick receives a title's id as a float and its object
     * type, and onClickBanner fires on ad banner taps.
     */
    public interface OnItemClickListener {
        void onItemClick(float id, String type);

        void onClickBanner();
    }
}
