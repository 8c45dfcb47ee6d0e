/*
 * Renders the status rows in a RecyclerView with two row kinds chosen by each model's view type: 1
 * for a text-only header and 2 for a tappable item. The adapter keeps its own row list and a
 * single selectedPosition. Item holders draw themselves selected when their position equals it. A
 * tap moves the selection, refreshing the old and new rows and notifying the listener in between.
 */
package com.lanvitor.fengche.crm.filter.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.filter.model.FlipCarCustomerStatusModel;
import com.lanvitor.fengche.crm.views.SimpleClickItemViewHolder;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户状态Adapter
 */

public class FlipCarCustomerStatusAdapter extends RecyclerView.Adapter {
    /**
     * setData and addData copy elements in, so later changes to the caller's list show only after
     * setData is called again.
     */
    private final List<FlipCarCustomerStatusModel> items = new ArrayList<>();
    private onItemClickListener itemListener;
    /**
     * -1 means nothing is selected; changed by taps or by setSelectedPosition.
     */
    private int selectedPosition = -1;


    /**
     * A null list empties the adapter.
     */
    public void setData(@Nullable List<FlipCarCustomerStatusModel> items) {
        List<FlipCarCustomerStatusModel> cacheItems = items == null ? new ArrayList<>() : items;
        this.items.clear();
        this.addData(cacheItems);
    }

    public void addData(@NonNull List<FlipCarCustomerStatusModel> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        FlipCarCustomerStatusModel item = items.get(position);
        return item.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 headers get the plain text holder; type 2 items get SimpleClickItemViewHolder.
        if (viewType == 1) {
            return new FlipCarStatusViewHolder(parent);
        } else if (viewType == 2) {
            return new SimpleClickItemViewHolder(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleClickItemViewHolder) {
            final SimpleClickItemViewHolder itemViewHolder = (SimpleClickItemViewHolder) holder;
            // Selection is matched against the holder's adapter position, not the bind position
            // argument.
            itemViewHolder.bindView(items.get(position), selectedPosition == itemViewHolder
                    .getAdapterPosition());
            // A fresh listener is set on every bind, and it reads the position at click time, so a
            // recycled holder never acts on a stale row.
            itemViewHolder.itemView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
                int itemPosition = itemViewHolder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to a row, so the tap is ignored.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The range check skips the refresh when nothing is selected yet (-1). The
                // listener runs before selectedPosition changes, so getSelectedPosition inside it
                // still returns the old row; with row 1 selected and row 4 tapped, row 1 is
                // refreshed, the listener gets 4, then row 4 is refreshed.
                if (selectedPosition >= 0 && selectedPosition < items.size()) {
                    notifyItemChanged(selectedPosition);
                }
                if (itemListener != null) {
                    itemListener.onClick(itemViewHolder, itemPosition, items.get(itemPosition));
                }
                selectedPosition = itemPosition;
                notifyItemChanged(selectedPosition);
            }));
        } else if (holder instanceof FlipCarStatusViewHolder) {
            ((FlipCarStatusViewHolder) holder).bind(items.get(position));
        }
    }

    class FlipCarStatusViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        FlipCarStatusViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_activity_flip_car_customer_status, parent, false));
            textView = (TextView) itemView.findViewById(R.id.tv_text);
        }

        void bind(SimpleItemViewModel item) {
            // A null model shows empty text.
            textView.setText(item == null ? "" : item.getText());
        }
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
     * Does not notify the adapter; callers must refresh the list themselves, as the activity does
     * after calling it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface onItemClickListener {
        void onClick(@NonNull SimpleClickItemViewHolder itemViewHolder, int position, @NonNull SimpleItemViewModel item);
    }
}
