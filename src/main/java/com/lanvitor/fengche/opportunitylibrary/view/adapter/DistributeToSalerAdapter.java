/*
 * Shows an array of Saler entries as a single-choice list, each row giving a name and the
 * distributed count. Tapping a row marks it selected: the adapter remembers its position and the
 * holder currently drawn as selected, repaints that old holder with the normal colors and paints
 * the tapped one with the selected color and a visible marker. Callers read the chosen index back
 * through getSelected, which stays -1 until a row is tapped.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.bean.Saler;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class DistributeToSalerAdapter extends RecyclerView.Adapter<DistributeToSalerAdapter.ViewHolder> {

    private Saler[] salers;
    /**
     * Adapter position of the chosen saler; -1 means none, and no row index equals it, so every
     * row then binds unselected.
     */
    private int selectedPosition = -1;
    private final int selectedColor;
    private final int normalColor;
    private final int distributedColor;
    /**
     * Holder last painted as selected, kept so a tap can repaint it without a rebind; it is set
     * both on a tap and when the selected position is bound.
     */
    private ViewHolder selectedHolder = null;

    public DistributeToSalerAdapter(Saler[] salers, Context context) {
        this.salers = salers;
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        normalColor = ContextCompat.getColor(context, R.color.black);
        distributedColor = ContextCompat.getColor(context, R.color.grey);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.opportunity_list_distribute_to_saler, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The unselected branch must reset all three views too, since a recycled holder may still
        // carry the selected look from another row.
        if (selectedPosition == position) {
            holder.select.setVisibility(View.VISIBLE);
            holder.name.setTextColor(selectedColor);
            holder.distributed.setTextColor(selectedColor);
            selectedHolder = holder;
        } else {
            holder.name.setTextColor(normalColor);
            holder.distributed.setTextColor(distributedColor);
            holder.select.setVisibility(View.INVISIBLE);
        }

        holder.name.setText(salers[position].getName());
        // Integer.toString turns the count into text; passing the bare int to setText would be
        // read as a string resource id.
        holder.distributed.setText(Integer.toString(salers[position].getDistributed()));

        // The listener captures this bind's position and holder, and the tap repaints views
        // directly rather than asking the RecyclerView to rebind.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Null only before the first selection; afterwards the previous row is reset,
                // which for a tap on the same row is undone by the lines that follow.
                if (selectedHolder != null) {
                    selectedHolder.name.setTextColor(normalColor);
                    selectedHolder.distributed.setTextColor(distributedColor);
                    selectedHolder.select.setVisibility(View.INVISIBLE);
                }
                holder.select.setVisibility(View.VISIBLE);
                holder.name.setTextColor(selectedColor);
                holder.distributed.setTextColor(selectedColor);
                selectedHolder = holder;
            }
        }));
    }

    @Override
    public int getItemCount() {
        return salers.length;
    }

    public int getSelected() {
        return selectedPosition;
    }

    public Saler[] getSalers() {
        return salers;
    }

    /**
     * Callers need to notify the adapter themselves; selectedPosition is kept, so it then indexes
     * into the new array.
     */
    public void setSalers(Saler[] salers) {
        this.salers = salers;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant view type serves all positions.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.distributed)
        public TextView distributed;
        @BindView(R.id.select)
        public IconTextView select;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields through
            // DistributeToSalerAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
