/*
 * RecyclerView adapter listing salespeople from a Saler array, where the user picks at most one.
 * selectedPosition holds the chosen index, -1 for none. selectedHolder points at the row currently
 * drawn as selected. A tap restyles the old and new rows directly, without asking the adapter to
 * redraw. Binding styles a row as selected when its position matches, and shows the person's name
 * and distributed count.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.opportunitylibrary.bean.Saler;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * 选择要分配的销售
 */
public class DistributeToSalerAdapter extends RecyclerView.Adapter<DistributeToSalerAdapter.ViewHolder> {

    /**
     * Index of the chosen row, or -1 before any tap.
     */
    private int selectedPosition = -1;
    /**
     * Row currently drawn as selected, so the next tap can undo its styling directly.
     */
    private ViewHolder selectedHolder = null;
    private Saler[] salers;

    private final int selectedColor;
    private final int defaultColor;
    private final int greyColor;

    public DistributeToSalerAdapter(Saler[] salers, Context context) {
        this.salers = salers;
        // Colors are resolved once from the context, so binding does no resource lookups.
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        defaultColor = ContextCompat.getColor(context, R.color.black);
        greyColor = ContextCompat.getColor(context, R.color.grey);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.list_distribute_to_saler, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (selectedPosition == position) {
            holder.select.setVisibility(View.VISIBLE);
            holder.name.setTextColor(selectedColor);
            holder.distributed.setTextColor(selectedColor);
            // Re-binding the chosen position records the holder now showing it, so a later tap
            // clears the right row.
            selectedHolder = holder;
        } else {
            holder.name.setTextColor(defaultColor);
            holder.distributed.setTextColor(greyColor);
            holder.select.setVisibility(View.INVISIBLE);
        }
        // Indexes the array directly, so the array length must match getItemCount.
        holder.name.setText(salers[position].getName());
        String num = Integer.toString(salers[position].getDistributed());
        holder.distributed.setText(num);

        // A new listener is set on each bind, capturing the position this holder was bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the previous and new holders are restyled; no notify call is made.
                selectedPosition = position;
                if (selectedHolder != null) {
                    selectedHolder.name.setTextColor(defaultColor);
                    selectedHolder.distributed.setTextColor(greyColor);
                    selectedHolder.select.setVisibility(View.INVISIBLE);
                }
                holder.select.setVisibility(View.VISIBLE);
                holder.name.setTextColor(selectedColor);
                holder.distributed.setTextColor(selectedColor);
                selectedHolder = holder;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single constant view type is returned.
        return 1;
    }

    @Override
    public int getItemCount() {
        return salers.length;
    }

    /**
     * Returns -1 when nothing has been tapped.
     */
    public int getSelected() {
        return selectedPosition;
    }

    public Saler[] getSalers() {
        return salers;
    }

    /**
     * Only replaces the array; the caller must notify the adapter for the rows on screen to show
     * the new data.
     */
    public void setSalers(Saler[] salers) {
        this.salers = salers;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.distributed)
        public TextView distributed;
        @BindView(R.id.select)
        public IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
