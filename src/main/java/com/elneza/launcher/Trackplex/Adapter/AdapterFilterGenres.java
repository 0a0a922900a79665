/*
 * Renders genre filter chips from a list of ModelGenres. Each chip's title and icon are white when
 * the genre's selected flag is set and gray otherwise. A tap does not change selection here; it
 * only hands the genre's short name to the listener. The caller must update the models and refresh
 * the adapter for the colours to change.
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

public class AdapterFilterGenres extends RecyclerView.Adapter<AdapterFilterGenres.ViewHolder> {

    Context context;
    List<ModelGenres> genresList;
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onAddItemClick (String shortName);
        void onClickBanner ();
    }

    public AdapterFilterGenres(Context context, List<ModelGenres> genresList, OnItemClickListener onItemClickListener) {
        this.genresList = genresList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_genres, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // getClearName supplies the visible label, while the click handler reports getShortName,
        // so the display text and the value sent to the listener come from different fields.
        holder.txt_title.setText(genresList.get(position).getClearName());

        // Each branch sets both the text colour and the icon tint, because a recycled row keeps
        // whatever colours an earlier bind gave it.
        if (genresList.get(position).isSelected()) {
            holder.txt_title.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme()));
            holder.img_icon.setImageTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.white, context.getTheme()));
        } else {
            holder.txt_title.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorTextGray, context.getTheme()));
            holder.img_icon.setImageTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.colorTextGray, context.getTheme()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the short name is reported. Whether the genre was already selected is left
                // for the listener to work out from its own state.
                onItemClickListener.onAddItemClick(genresList.get(position).getShortName());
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
