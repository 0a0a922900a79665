/*
 * Binds main categories to explore tiles, each with a capitalised label and a Glide-loaded icon.
 * Tapping the tile's RelativeLayout passes the label and that category's full app list to the
 * OnItemClickListener supplied in the constructor. The list is held by reference, so item count
 * and binding follow the caller's changes once the adapter is notified.
 */
package com.elneza.launcher.Social.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.R;
import com.elneza.launcher.Social.Model.ModelMainCategory;
import com.elneza.launcher.Social.Model.ModelSubCategory;

import java.util.ArrayList;

public class AdapterExplore extends RecyclerView.Adapter<AdapterExplore.ViewHolder> {

    Context context;
    ArrayList<ModelMainCategory> mainCategories;
    OnItemClickListener onItemClickListener;

    public AdapterExplore(Context context, ArrayList<ModelMainCategory> mainCategories, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mainCategories = mainCategories;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AdapterExplore.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterExplore.ViewHolder holder, int position) {
        // Title-cases by splitting at the first character, so "gAMES" yields "Games"; a null or
        // empty category throws here.
        String txtCategory = mainCategories.get(position).getCategory().substring(0, 1).toUpperCase()
                + mainCategories.get(position).getCategory().substring(1).toLowerCase();
        holder.txt_item_exp_cat.setText(txtCategory);

        Glide.with(context).load(mainCategories.get(position).getIcon()).into(holder.img_item_exp_cat_icon);

        holder.rl_item_explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is fixed when the row is bound, while the app list is read from
                // mainCategories at the bound position only when the tap happens.
                onItemClickListener.onItemClick(txtCategory, mainCategories.get(position).getAppList());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainCategories.size();
    }

    /**
     * Looks up the three views once per inflated row so that each bind only sets text, image and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_item_exp_cat;
        ImageView img_item_exp_cat_icon;
        RelativeLayout rl_item_explore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_item_exp_cat = itemView.findViewById(R.id.txt_item_exp_cat);
            img_item_exp_cat_icon = itemView.findViewById(R.id.img_item_exp_cat_icon);
            rl_item_explore = itemView.findViewById(R.id.rl_item_explore);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String category, ArrayList<ModelSubCategory> subCategories);
    }
}
