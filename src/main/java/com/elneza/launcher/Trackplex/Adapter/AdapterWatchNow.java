/*
 * Lists video clips, each with a thumbnail loaded from the clip's URL and the clip's name as
 * caption; a tap hands the clip's external id to OnItemClickListener. The three fields start null
 * and are assigned only by the AdapterWatchNow method. That method therefore has to be called
 * before the RecyclerView asks for the item count or binds a row.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelClips;

import java.util.ArrayList;

public class AdapterWatchNow extends RecyclerView.Adapter<AdapterWatchNow.ViewHolder> {

    ArrayList<ModelClips> modelClips;
    Context context;
    OnItemClickListener onItemClickListener;

    public void AdapterWatchNow(ArrayList<ModelClips> modelClips, Context context, OnItemClickListener onItemClickListener) {
        this.modelClips = modelClips;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_watch_now, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The clip URL is loaded as given, and the placeholder drawable shows while loading and on
        // failure.
        Glide.with(context).load(modelClips.get(position).getUrl()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.img_poster);
        holder.txt_title_video.setText(modelClips.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The external id string is passed unchanged to the listener.
                onItemClickListener.onItemClick(modelClips.get(position).getExternal_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelClips.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_title_video;
        ImageView img_poster;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_title_video = itemView.findViewById(R.id.txt_title_video);
            img_poster = itemView.findViewById(R.id.img_poster);
        }
    }

    /**
     * Callback receiving the external id string of the tapped clip.
     */
    public interface OnItemClickListener {
        void onItemClick(String youtube);
    }
}
