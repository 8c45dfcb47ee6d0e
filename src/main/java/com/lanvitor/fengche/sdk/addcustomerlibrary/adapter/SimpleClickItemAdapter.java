/*
 * Lists SimpleItemViewModel rows and keeps at most one of them highlighted through
 * selectedPosition, where -1 means no row is selected. On a tap, the click handler rebinds the
 * previously selected row, reports the tap to the optional listener, then records the new position
 * and rebinds that row. onBindViewHolder hands each holder its model and whether it is the
 * selected row.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.holder.SimpleClickItemViewHolder;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class SimpleClickItemAdapter extends RecyclerView.Adapter<SimpleClickItemViewHolder> {

    private final List<SimpleItemViewModel> items = new ArrayList<>();
    private onItemClickListener itemListener;
    /**
     * setData and addData leave this unchanged, so an old index can still highlight a row after
     * the data is replaced.
     */
    private int selectedPosition = -1;

    public void setData(@Nullable List<SimpleItemViewModel> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.clear();
        // A null list is treated as empty, so setData always clears the list and requests a
        // redraw.
        addData(data);
    }

    public void addData(@NonNull List<SimpleItemViewModel> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public SimpleClickItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleClickItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final SimpleClickItemViewHolder holder, int position) {
        // The selected flag is worked out from the holder's current adapter position when the row
        // is bound.
        holder.bindView(items.get(position),selectedPosition == holder.getAdapterPosition());
        holder.itemView.setOnClickListener((View.OnClickListener)Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the holder has been removed, getAdapterPosition returns NO_POSITION (-1), and
                // the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // 刷新之前选中的项目
                if(selectedPosition>=0&&selectedPosition<items.size()){
                    notifyItemChanged(selectedPosition);
                }
                if (itemListener != null) {
                    // The listener runs before selectedPosition is updated, so getSelectedPosition
                    // called inside the callback still returns the previous row.
                    itemListener.onClick(holder, pos, items.get(pos));
                }
                selectedPosition = pos;
                notifyItemChanged(selectedPosition);
            }
        }));
    }

    public onItemClickListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(onItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This does not request a redraw, so the caller must notify the adapter for the highlight to
     * change on screen.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface onItemClickListener {
        void onClick(@NonNull SimpleClickItemViewHolder holder, int position, @NonNull SimpleItemViewModel viewModel);
    }
}
