/*
 * Shows provider icons in a list whose final position is drawn as an add button instead of a
 * provider, and reports taps on that button through onAddItemClick.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelProvider;

import java.util.List;

public class AdapterProvider  extends RecyclerView.Adapter<AdapterProvider.ViewHolder> {

    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * The last element's data is never read, because its slot is the add button. With 4 entries,
     * positions 0 to 2 show icons from getIcon and position 3 shows ic_add.
     */
    List<ModelProvider> providerArrayList;


    public interface OnItemClickListener {
        void onAddItemClick();
    }

    public AdapterProvider(Context context, List<ModelProvider> providerArrayList, OnItemClickListener onItemClickListener) {
        this.providerArrayList = providerArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.item_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


       // Only the final position gets a click listener, and it calls onAddItemClick. Provider
       // icons clear it, since a recycled holder may have shown the add button.
       if(providerArrayList.size() != (position + 1)) {
            holder.itemView.setOnClickListener(null);
            // Placeholder and error both fall back to the launcher icon, so a missing or failed
            // icon still fills the slot.
            Glide.with(context).load(providerArrayList.get(position).getIcon()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.img_icon);
        }else{
            // The last item is the "add" button
            Glide.with(context).load(R.drawable.ic_add).into(holder.img_icon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onAddItemClick();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the add button; a list of one entry shows only the
        // add button.
        return providerArrayList.size();
    }
}
