/*
 * Renders compact genre filter chips that toggle themselves. Each tap flips the selected flag on
 * the ModelGenres entry in the shared list, rebinds that row, and tells the listener the genre's
 * short name with its new state. Binding reads the flag: selected chips get a white title and icon
 * on a rounded gray background, unselected ones a gray title and icon on a black background.
 * Because the flag is changed on the model objects the caller passed in, the caller's list matches
 * what the chips show.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelGenres;

import java.util.List;

public class AdapterFilterGenresSmall extends RecyclerView.Adapter<AdapterFilterGenresSmall.ViewHolder> {

    Context context;
    List<ModelGenres> genresList;
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * isChecked carries the state after the tap: true when the genre has just been selected,
         * false when it has just been cleared.
         */
        void onAddItemClick(String shortName, boolean isChecked);
    }

    public AdapterFilterGenresSmall(Context context, List<ModelGenres> genresList, OnItemClickListener onItemClickListener) {
        this.genresList = genresList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_genres_small, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txt_title.setText(genresList.get(position).getClearName());

        if (genresList.get(position).isSelected()) {
            holder.txt_title.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme()));
            holder.img_icon.setImageTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.white, context.getTheme()));
            // Selected chips use a drawable background and unselected chips a plain colour. Each
            // branch sets the background so a recycled row never keeps the other state's look.
            holder.itemView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.back_round_gray, context.getTheme()));
        } else {
            holder.itemView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.black, context.getTheme()));
            holder.txt_title.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorTextGray, context.getTheme()));
            holder.img_icon.setImageTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.colorTextGray, context.getTheme()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the existing model object, not on a copy, and in both
                // branches it is already updated by the time the listener is called.
                if (genresList.get(position).isSelected()) {
                    genresList.get(position).setSelected(false);
                    onItemClickListener.onAddItemClick(genresList.get(position).getShortName(), false);
                    notifyItemChanged(position);
                } else {
                    genresList.get(position).setSelected(true);
                    notifyItemChanged(position);
                    onItemClickListener.onAddItemClick(genresList.get(position).getShortName(), true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return genresList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        ImageView img_icon;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_title = itemView.findViewById(R.id.txt_title);
            img_icon = itemView.findViewById(R.id.img_icon);
        }
    }
}
