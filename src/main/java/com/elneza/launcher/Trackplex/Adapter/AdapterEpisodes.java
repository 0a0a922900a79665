/*
 * Lists a season's episodes as expandable rows. Each item_episodes row shows season and episode
 * labels and the title, plus a description panel that is visible only while the episode's selected
 * flag is set. A tap flips that flag by replacing the list entry with a rebuilt ModelSeasonEpisode
 * and asking RecyclerView to rebind that one row. The expanded state therefore lives in the data
 * list, not in the views. The list passed to the constructor is modified in place, so the caller's
 * list sees these replacements.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelSeasonEpisode;

import java.util.ArrayList;

public class AdapterEpisodes extends RecyclerView.Adapter<AdapterEpisodes.ViewHolder> {

    Context context;
    ArrayList<ModelSeasonEpisode> modelSeasonEpisodes;

    public AdapterEpisodes(Context context, ArrayList<ModelSeasonEpisode> modelSeasonEpisodes) {
        this.modelSeasonEpisodes = modelSeasonEpisodes;
        this.context = context;
    }

    @Override
    public AdapterEpisodes.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_episodes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // %S upper-cases its argument. For season 2 this gives "S2", and for episode 5 the next
        // line gives "E5 -", with a space before the dash.
        holder.txt_season.setText(String.format("%S%S", "S", modelSeasonEpisodes.get(position).getSeason_number()));
        holder.txt_episode.setText(String.format("%S%S %S", "E", modelSeasonEpisodes.get(position).getEpisode_number(), "-"));
        holder.txt_episode_title.setText(modelSeasonEpisodes.get(position).getTitle());
        holder.txt_short_description.setText(modelSeasonEpisodes.get(position).getShort_description());

        // Both branches set visibility because rows are recycled: a view last bound to an expanded
        // episode would otherwise keep its description showing.
        if (modelSeasonEpisodes.get(position).isSelected()) {
            holder.ll_description.setVisibility(View.VISIBLE);
        } else {
            holder.ll_description.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is rebuilt rather than changed in place. The model's
                // ModelSeasonEpisode method receives the id, title, short description, object
                // type, runtime, episode number and season number, plus a selected flag that is
                // the opposite of the current one.
                ModelSeasonEpisode model;
                if (modelSeasonEpisodes.get(position).isSelected()) {
                    model = new ModelSeasonEpisode();
                    model.ModelSeasonEpisode(
                            modelSeasonEpisodes.get(position).getId(),
                            modelSeasonEpisodes.get(position).getTitle(),
                            modelSeasonEpisodes.get(position).getShort_description(),
                            modelSeasonEpisodes.get(position).getObject_type(),
                            modelSeasonEpisodes.get(position).getRuntime(),
                            modelSeasonEpisodes.get(position).getEpisode_number(),
                            modelSeasonEpisodes.get(position).getSeason_number(),
                            false);
                    modelSeasonEpisodes.set(position, model);
                    // notifyItemChanged makes RecyclerView call onBindViewHolder again for this
                    // position, which reads the new flag and hides the description.
                    notifyItemChanged(position);
                } else {
                    model = new ModelSeasonEpisode();
                    model.ModelSeasonEpisode(
                            modelSeasonEpisodes.get(position).getId(),
                            modelSeasonEpisodes.get(position).getTitle(),
                            modelSeasonEpisodes.get(position).getShort_description(),
                            modelSeasonEpisodes.get(position).getObject_type(),
                            modelSeasonEpisodes.get(position).getRuntime(),
                            modelSeasonEpisodes.get(position).getEpisode_number(),
                            modelSeasonEpisodes.get(position).getSeason_number(),
                            true);
                    modelSeasonEpisodes.set(position, model);
                    // The rebind shows the description. Other expanded rows are not touched, so
                    // several episodes can be open at once.
                    notifyItemChanged(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return modelSeasonEpisodes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_season, txt_episode, txt_episode_title, txt_short_description;
        LinearLayout ll_description;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_season = itemView.findViewById(R.id.txt_season);
            txt_episode = itemView.findViewById(R.id.txt_episode);
            txt_episode_title = itemView.findViewById(R.id.txt_episode_title);
            txt_short_description = itemView.findViewById(R.id.txt_short_description);
            ll_description = itemView.findViewById(R.id.ll_description);
        }
    }
}
