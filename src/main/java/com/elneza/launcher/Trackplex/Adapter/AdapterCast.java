/*
 * Shows cast credits in a RecyclerView, one item_cast row per ModelCredits entry, and reports taps
 * to the screen that owns the adapter. The list, context and listener are supplied at construction
 * and held as given. onBindViewHolder fills each row's two text views and attaches a click handler
 * that passes the credit's person id and name to the listener.
 */
package com.elneza.launcher.Trackplex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Models.ModelCredits;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

public class AdapterCast extends RecyclerView.Adapter<AdapterCast.ViewHolder> {

    Context context;
    ArrayList<ModelCredits> modelCredits;
    OnItemClickListener onItemClickListener;

    public AdapterCast(ArrayList<ModelCredits> modelCredits, Context context, OnItemClickListener onItemClickListener) {
        this.modelCredits = modelCredits;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * The first argument receives the tapped credit's person id, not its list index, even
         * though the parameter is called position.
         */
        void onItemClick(int position, String name);
    }

    @Override
    public AdapterCast.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cast, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txt_name.setTypeface(Glob.lato_bold);
        holder.txt_role.setTypeface(Glob.lato_bold);
        // The person's name goes into txt_role and the character name into txt_name. Both views
        // get the shared Glob.lato_bold typeface on every bind, not once when the holder is
        // created.
        holder.txt_role.setText(modelCredits.get(position).getName());
        holder.txt_name.setText(modelCredits.get(position).getCharacter_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the entry at the position captured when the row was bound, so
                // it reports that credit's id and name.
                onItemClickListener.onItemClick(modelCredits.get(position).getPerson_id(), modelCredits.get(position).getName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return modelCredits.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_role, txt_name;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_role = itemView.findViewById(R.id.txt_role);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }
}
