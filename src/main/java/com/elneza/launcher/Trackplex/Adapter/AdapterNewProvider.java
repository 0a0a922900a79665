/*
 * Lists release groups held as ModelNewProvider entries, each shown as a row with a formatted
 * date, a title count, a provider icon and a horizontal strip of titles from a nested
 * AdapterRvCategory; null entries become ad rows. getItemViewType decides the view type from
 * whether the entry is null (0 for a row, 1 for an ad), and that type then drives inflation and
 * binding. Poster and banner clicks from the nested strip are relayed to this adapter's
 * OnItemClickListener. Tapping a row's date area stores its titles in the static
 * GlobTP.titlesArrayList before handing the whole entry to onClickDate.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelNewProvider;
import com.elneza.launcher.Trackplex.Utils.Filters;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

public class AdapterNewProvider extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<ModelNewProvider> newProviderArrayList;
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * onClickDate receives the full ModelNewProvider entry, not just its date.
         */
        void onClickDate(ModelNewProvider modelNewProvider);
        void onItemClick(float id, String objectType);
        void onClickBanner();
    }

    /**
     * Argument order differs from AdapterMainCategory and AdapterRvCategory: context comes first
     * here. The list is kept by reference and may hold nulls as ad slots.
     */
    public AdapterNewProvider(Context context, ArrayList<ModelNewProvider> newProviderArrayList, OnItemClickListener onItemClickListener) {
        this.newProviderArrayList = newProviderArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                //Normal View
                View view = LayoutInflater.from(context).inflate(R.layout.item_new_provider, parent, false);
                return new ViewHolder(view);
            case 1:
                //Ad View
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
               final ViewHolder viewHolder= (ViewHolder) holder;
               // Glob.getToday turns the entry's date into the displayed text.
               viewHolder.txt_date.setText(Glob.getToday(newProviderArrayList.get(position).getDate()));
                // The label is the total followed by the word titles; for example, a total of 12
                // gives "12 titles".
                viewHolder.txt_total_title.setText(String.format("%s %s",newProviderArrayList.get(position).getTotal(),"titles"));
                // Filters.getProviderIcon maps the provider id to an icon source; the launcher
                // icon shows while it loads and when loading fails.
                Glide.with(context).load(Filters.getProviderIcon(newProviderArrayList.get(position).getProvider_id())).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(viewHolder.img_provider);
                // The layout manager and nested adapter are rebuilt on each bind, so a recycled
                // row shows only this entry's titles.
                viewHolder.rv_content.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false));
                 AdapterRvCategory adapterRvCategory = new AdapterRvCategory(newProviderArrayList.get(position).getTitlesArrayList(), context, new AdapterRvCategory.OnItemClickListener() {
                    @Override
                    public void onItemClick(float id, String objectType) {
                        onItemClickListener.onItemClick(id, objectType);
                    }

                    @Override
                    public void onClickBanner() {
                        onItemClickListener.onClickBanner();
                    }
                });
                viewHolder.rv_content.setAdapter(adapterRvCategory);

                // Only the date area reacts to taps for the row. The titles list goes into
                // GlobTP.titlesArrayList first, so it is set by the time onClickDate runs.
                viewHolder.ll_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GlobTP.titlesArrayList = new ArrayList<>();
                        GlobTP.titlesArrayList = newProviderArrayList.get(position).getTitlesArrayList();
                        onItemClickListener.onClickDate(newProviderArrayList.get(position));
                    }
                });

                break;
            case 1:
               AdViewHolder adHolder=(AdViewHolder) holder;
                final AppPreference appPreference = new AppPreference(context);

                // Glob.getBanner picks the banner URL from the img_native_500_150 JSON array; the
                // icon is read as a plain string.
                final String banner = Glob.getBanner(appPreference.getJsonArray("img_native_500_150"));
                final String img_banner_ad_icon = appPreference.getString("img_banner_ad_icon");

                // Images load only for non-empty values, and the icon loads only when a non-empty
                // banner is present too.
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

                // Casting the context to Activity requires an Activity context, or binding an ad
                // row throws ClassCastException.
                ShowAd showAd = new ShowAd((Activity) context);
                // Online, a small native ad fills item_rl_ad; offline, the container is hidden.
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
        return newProviderArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are ad slots and count toward getItemCount like normal rows.
        if (newProviderArrayList.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_provider;
        RecyclerView rv_content;
        TextView txt_date;
        TextView txt_total_title;
        LinearLayout ll_date;

        public ViewHolder(View itemView) {
            super(itemView);
            img_provider = itemView.findViewById(R.id.img_provider);
            rv_content = itemView.findViewById(R.id.rv_content);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_total_title = itemView.findViewById(R.id.txt_total_title);
            ll_date = itemView.findViewById(R.id.ll_date);
        }
    }


    class AdViewHolder extends RecyclerView.ViewHolder{

        ImageView ad_banner;
        ImageView ad_icon;
        RelativeLayout item_rl_ad;

        CardView card_view;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.card_view);
            item_rl_ad = itemView.findViewById(R.id.item_rl_ad);
            ad_banner = itemView.findViewById(R.id.ad_banner);
            ad_icon  = itemView.findViewById(R.id.ad_icon);
        }
    }

}
