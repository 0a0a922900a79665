/*
 * Shows a strip of provider icons, one item_provider cell per ModelAvailable entry, and forwards
 * taps to a listener supplied by the caller. Each bind loads, through Glide, the icon that
 * Filters.getProviderIcon returns for the entry's provider id. It also wires a click handler that
 * passes that provider id and the entry's package short name to the listener.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelAvailable;
import com.elneza.launcher.Trackplex.Utils.Filters;

import java.util.List;

public class AdapterDetailProvider extends RecyclerView.Adapter<AdapterDetailProvider.ViewHolder> {

    Context context;
    List<ModelAvailable> providerArrayList;
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * The id arrives as a float: the numeric provider id held by ModelAvailable is passed
         * straight in and converted to float by the call.
         */
        void onItemClick (float id, String shortName);
    }

    public AdapterDetailProvider(Context context, List<ModelAvailable> providerArrayList, OnItemClickListener onItemClickListener) {
        this.providerArrayList = providerArrayList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler sends the provider id together with the package short name, so the
                // listener can act without looking the entry up again.
                onItemClickListener.onItemClick(providerArrayList.get(position).getProvider_id(), providerArrayList.get(position).getPackage_short_name());
            }
        });

        // Glide shows the launcher icon while the image loads and also if the load fails, so every
        // cell gets an image even when no provider icon can be loaded.
        Glide.with(context).load(Filters.getProviderIcon(providerArrayList.get(position).getProvider_id()))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(holder.img_icon);
    }

    @Override
    public int getItemCount() {
        return providerArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;

        public ViewHolder(View itemView) {
            super(itemView);

            img_icon = itemView.findViewById(R.id.img_icon);
        }
    }
}
