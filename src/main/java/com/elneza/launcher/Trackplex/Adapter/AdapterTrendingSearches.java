/*
 * Shows trending titles as a horizontal strip of poster cards sized from the screen dimensions.
 * Each card loads a poster built from GlobTP's base URL, and a tap reports the title's id and
 * object type to OnItemClickListener. Display metrics are read through a cast to Activity on each
 * bind, so the context given to the adapter must be an Activity.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;

import java.util.ArrayList;

public class AdapterTrendingSearches extends RecyclerView.Adapter<AdapterTrendingSearches.ViewHolder> {

    ArrayList<Titles> titlesArrayList;
    Context context;
    OnItemClickListener onItemClickListener;


    public AdapterTrendingSearches(ArrayList<Titles> titlesArrayList, Context context, OnItemClickListener onItemClickListener) {
        this.titlesArrayList = titlesArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        // These cards are smaller than season cards: width is one 3.5th and height one 4.7th of
        // the screen, so a 1080x2340 display gives 308 by 497 px.
        int width = (int) (displayMetrics.widthPixels/3.5);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (height/4.7));
        layoutParams.setMargins(10,10,10,10);
        // The params go on card_view rather than the item root, so only the card is resized and
        // given the 10 px margins.
        holder.card_view.setLayoutParams(layoutParams);
        holder.item_rv_img.setMinimumWidth(width);


        // The poster path has {profile} stripped, is prefixed with the GlobTP base and ends with
        // s592, as in the other title adapters.
        String url = GlobTP.home_category_images + (titlesArrayList.get(position).getPoster().replace("{profile}", "")) + "s592";
        Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.item_rv_img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to look up the title whose id and type
                // are reported.
                onItemClickListener.onItemClick(titlesArrayList.get(position).getId(), titlesArrayList.get(position).getObject_type());
            }
        });

    }

    @Override
    public int getItemCount() {
        return titlesArrayList.size();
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

    /**
     * Callback receiving a trending title's id as a float and its object type.
     */
    public interface OnItemClickListener {
        void onItemClick(float id, String type);
    }
}
