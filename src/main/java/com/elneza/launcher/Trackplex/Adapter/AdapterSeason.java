/*
 * Lays out season posters in a RecyclerView, each one sized as a fraction of the screen and
 * captioned with the season title. A tap passes the season's id and object type to
 * OnItemClickListener. onBindViewHolder reads display metrics through the context cast to
 * Activity, so the context must be an Activity.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelSeason;
import com.elneza.launcher.Trackplex.Utils.GlobTP;

import java.util.ArrayList;

public class AdapterSeason extends RecyclerView.Adapter<AdapterSeason.ViewHolder> {

    ArrayList<ModelSeason> modelSeasonsArray;
    Context context;
    OnItemClickListener onItemClickListener;

    public AdapterSeason(Context context, ArrayList<ModelSeason> modelSeasonsArray, OnItemClickListener onItemClickListener) {
        this.modelSeasonsArray = modelSeasonsArray;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_season, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Metrics are read on every bind, and the size is taken from the whole display rather than
        // from the parent list.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        // Width is one 2.5th and height one 3.1th of the screen; a 1080x2340 display gives 432 by
        // 754 px after truncation to int.
        int width = (int) (displayMetrics.widthPixels/2.5);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (height/3.1));
        // Margins are 10 px on each side, and these params replace whatever the layout file set on
        // the item root.
        layoutParams.setMargins(10,10,10,10);
        holder.itemView.setLayoutParams(layoutParams);
        // The minimum width keeps the poster image at least as wide as the computed card width.
        holder.item_season.setMinimumWidth(width);


        // Uses the same poster URL scheme as the search list: the base, then the path without
        // {profile}, then s592.
        String url = GlobTP.home_category_images + (modelSeasonsArray.get(position).getPoster().replace("{profile}", "")) + "s592";
        Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.item_season);
        holder.txt_season.setText(modelSeasonsArray.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(modelSeasonsArray.get(position).getId(), modelSeasonsArray.get(position).getObject_type());
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelSeasonsArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView item_season;
        TextView txt_season;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_season = itemView.findViewById(R.id.item_season);
            txt_season = itemView.findViewById(R.id.txt_season);
        }
    }

    /**
     * Callback receiving the tapped season's id as a float and its object type.
     */
    public interface OnItemClickListener {
        void onItemClick(float id, String type);
    }
}
