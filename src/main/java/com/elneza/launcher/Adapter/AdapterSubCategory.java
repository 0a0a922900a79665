/*
 * Shows each ModelSubCategory of the given list as a grid cell with its name and an icon that
 * Glide loads from the icon URL. A tap reports that item's url and name to the
 * OnItemClickListener. The adapter keeps the caller's list itself, not a copy, so whoever changes
 * that list must notify the adapter.
 */
package com.elneza.launcher.Adapter;

import android.content.Context;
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
import com.elneza.launcher.Social.Model.ModelSubCategory;

import java.util.ArrayList;

/**
 * Grid of apps: icon and name; a tap hands the app's url and name to the listener.
 */
public class AdapterSubCategory extends RecyclerView.Adapter<AdapterSubCategory.ViewHolder> {

    Context context;
    ArrayList<ModelSubCategory> subCategories;
    OnItemClickListener onItemClickListener;

    public AdapterSubCategory(Context context, ArrayList<ModelSubCategory> subCategories, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.subCategories = subCategories;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AdapterSubCategory.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterSubCategory.ViewHolder holder, int position) {
        // The item is read at bind time, so a recycled holder always shows and reports the item
        // now at this position.
        ModelSubCategory subCategory = subCategories.get(position);
        holder.txt_item_sub_category.setText(subCategory.getName());
        Glide.with(context).load(subCategory.getAppIcon()).into(holder.img_item_sub_category);

        // The listener is replaced on every bind and captures this bind's item, so a holder reused
        // for another row never reports the previous row's url.
        holder.ll_item_sub_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(subCategory.getUrl(), subCategory.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item_sub_category;
        ImageView img_item_sub_category;
        TextView txt_item_sub_category;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item_sub_category = itemView.findViewById(R.id.ll_item_sub_category);
            img_item_sub_category = itemView.findViewById(R.id.img_item_sub_category);
            txt_item_sub_category = itemView.findViewById(R.id.txt_item_sub_category);
        }
    }

    /**
     * Receives the tapped item's url and name, in that order.
     */
    public interface OnItemClickListener {
        void onItemClick(String url, String name);
    }
}
