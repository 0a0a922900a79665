/*
 * Lists main categories in a drawer. Each row shows a capitalised category label and a
 * Glide-loaded icon, and a tap on the row's LinearLayout hands the label and that category's full
 * app list to the OnItemClickListener passed in. The adapter keeps the caller's list by reference,
 * so counting and binding read its current contents.
 */
package com.elneza.launcher.Social.Adapter;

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
import com.elneza.launcher.Social.Model.ModelMainCategory;
import com.elneza.launcher.Social.Model.ModelSubCategory;

import java.util.ArrayList;

public class AdapterCategoryDrawer extends RecyclerView.Adapter<AdapterCategoryDrawer.ViewHolder> {

    Context context;
    ArrayList<ModelMainCategory> mainCategories;
    OnItemClickListener onItemClickListener;

    public AdapterCategoryDrawer(Context context, ArrayList<ModelMainCategory> mainCategories, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mainCategories = mainCategories;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AdapterCategoryDrawer.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCategoryDrawer.ViewHolder holder, int position) {
        // Only the first character is upper-cased and the rest lower-cased, so "SOCIAL media"
        // becomes "Social media"; an empty or null category makes this line throw, so every
        // category needs at least one character.
        String txtCategory = mainCategories.get(position).getCategory().substring(0, 1).toUpperCase()
                + mainCategories.get(position).getCategory().substring(1).toLowerCase();
        holder.txt_item_exp_cat.setText(txtCategory);

        // Glide fetches the icon into the holder's ImageView, and a recycled row's earlier request
        // for that view is replaced by this one.
        Glide.with(context).load(mainCategories.get(position).getIcon()).into(holder.img_item_exp_cat_icon);

        holder.ll_item_explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the formatted label rather than the raw category, plus the
                // whole app list, which is null if the model never had one set.
                onItemClickListener.onItemClick(txtCategory, mainCategories.get(position).getAppList());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_item_exp_cat;
        ImageView img_item_exp_cat_icon;
        LinearLayout ll_item_explore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_item_exp_cat = itemView.findViewById(R.id.txt_item_exp_cat);
            img_item_exp_cat_icon = itemView.findViewById(R.id.img_item_exp_cat_icon);
            ll_item_explore = itemView.findViewById(R.id.ll_item_explore);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String category, ArrayList<ModelSubCategory> subCategories);
    }
}
