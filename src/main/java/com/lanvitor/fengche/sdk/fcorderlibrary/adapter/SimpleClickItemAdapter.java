/*
 * Shows a list of SimpleItemViewModel rows with single selection. The row at selectedPosition is
 * bound as selected. A tap moves the selection there, rebinds the old and new rows and calls the
 * optional listener. setData replaces the list and addData appends to it, and both refresh
 * everything; neither resets selectedPosition.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SimpleClickItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SimpleClickItemAdapter extends RecyclerView.Adapter<SimpleClickItemViewHolder> {
    private final List<SimpleItemViewModel> items = new ArrayList<>();
    private onItemClickListener itemListener;
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public void setData(@Nullable List<SimpleItemViewModel> itemList) {

        // A null list empties the adapter.
        List<SimpleItemViewModel> newItems = itemList != null ? itemList : new ArrayList<SimpleItemViewModel>();
        this.items.clear();
        this.addData(newItems);
    }

    public void addData(@NonNull List<SimpleItemViewModel> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public SimpleClickItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimpleClickItemViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(final SimpleClickItemViewHolder holder, final int position) {
        // Compares against the holder's current adapter position rather than the position passed
        // to this bind.
        holder.bindView(items.get(position), selectedPosition == holder.getAdapterPosition());
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemAdapterPosition = holder.getAdapterPosition();
                // The tap is ignored when the holder no longer has an adapter position.
                if (itemAdapterPosition == RecyclerView.NO_POSITION) return;
                // Range check, because the old selection may lie beyond a list shortened by
                // setData.
                if (selectedPosition >=0 && selectedPosition < items.size())
                    notifyItemChanged(selectedPosition);
                // The listener runs before selectedPosition is updated, so getSelectedPosition
                // inside the callback still returns the previous selection.
                if (itemListener != null)
                    itemListener.onClick(holder, itemAdapterPosition, items.get(itemAdapterPosition));
                selectedPosition = itemAdapterPosition;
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
     * Only stores the value and does not notify, so the caller must refresh for the change to
     * show.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface onItemClickListener {
        void onClick(@NonNull SimpleClickItemViewHolder holder, int position, @NonNull SimpleItemViewModel item);
    }


}
