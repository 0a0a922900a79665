/*
 * Shows a row of filter tabs built from plain strings. At most one tab is open, tracked by its
 * index; the open tab shows an up arrow and the rest show a down arrow. Every tap reports the
 * tab's title to the listener, whether it opens or closes the tab. Opening a tab closes the
 * previously open one by rebinding both rows.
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

import java.util.List;

public class AdapterFilterTab extends RecyclerView.Adapter<AdapterFilterTab.ViewHolder> {

    Context context;
    List<String> stringList;
    OnItemClickListener onItemClickListener;
    /**
     * Index of the open tab, or RecyclerView.NO_POSITION when none is open. It starts at
     * NO_POSITION, so every tab first binds with the down arrow.
     */
    private int selectedItem;

    public interface OnItemClickListener {
        void onAddItemClick (String title);
    }

    public AdapterFilterTab(Context context, List<String> stringList, OnItemClickListener onItemClickListener) {
        this.stringList = stringList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        selectedItem = RecyclerView.NO_POSITION;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txt_title.setText(stringList.get(position));
        // The arrow is chosen from selectedItem on every bind, so rows scrolled back into view
        // show the right direction.
        if (selectedItem == position) {
            holder.img_icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_up, context.getTheme()));
        } else {
            holder.img_icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_down, context.getTheme()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open tab closes it: the arrow is swapped directly on this holder and
                // the index is cleared, without notifying the adapter.
                if (selectedItem == position) {
                    holder.img_icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_down, context.getTheme()));
                    onItemClickListener.onAddItemClick(stringList.get(position));
                    selectedItem = RecyclerView.NO_POSITION;
                } else {
                    onItemClickListener.onAddItemClick(stringList.get(position));
                    // Example: with tab 1 open, tapping tab 3 stores 1 as previousItem and sets
                    // selectedItem to 3. Rows 1 and 3 are then rebound, so row 1 shows the down
                    // arrow and row 3 the up arrow.
                    int previousItem = selectedItem;
                    selectedItem = position;
                    notifyItemChanged(previousItem);
                    notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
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
