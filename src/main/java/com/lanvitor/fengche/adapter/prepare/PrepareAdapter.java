/*
 * Lists prepared cars, with an optional load-more row after the last car. Row type is chosen by
 * position: each index below the car count is a car drawn by PrepareCarItemBinder, and the index
 * equal to the count is the LoadMoreBinder row, which is counted only while enableProg is true.
 * addItems and setItems pass the same data to itemBinder before notifying the view, so the binder
 * and the adapter hold the same cars.
 */
package com.lanvitor.fengche.adapter.prepare;

import android.content.Context;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.prepare.PrepareCarItemBinder;
import com.lanvitor.fengche.model.workbench.prepare.PrepareCar;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrepareAdapter extends EnumMapBindAdapter<PrepareAdapter.ItemType> {

    private List<PrepareCar> items = new ArrayList<>();
    private boolean enableProg = true;
    private PrepareCarItemBinder itemBinder;

    public PrepareAdapter(Context context) {
        itemBinder = new PrepareCarItemBinder(this, context);
        putBinder(ItemType.VIEW_ITEM, itemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == items.size()) {
            return ItemType.VIEW_PROG;
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        // Turns a view type number back into its enum, so the constants must keep their
        // declaration order.
        return ItemType.values()[ordinal];
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<PrepareCar> data) {
        // An empty page returns early, so no zero-length insert is reported to the view.
        if (data.size() == 0) {
            return;
        }
        // Inserted range starts at the old size: with 10 cars, new cars are reported from
        // position 10.
        int oldSize = items.size();
        items.addAll(items.size(), data);
        itemBinder.addItems(data);
        notifyItemRangeInserted(oldSize, data.size());
    }

    /**
     * Copies into the adapter's own list, so later changes to the argument do not change what is
     * shown.
     */
    public void setItems(List<PrepareCar> items) {
        this.items.clear();
        this.items.addAll(items);
        itemBinder.setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (enableProg) {
            return items.size() + 1;
        }
        return items.size();
    }

    public void setEnableProg(boolean enableGps) {
        // Only notifies when the flag actually changes, so repeated calls with the same value do
        // not report a row twice.
        if (this.enableProg != enableGps) {
            this.enableProg = enableGps;
            if (this.enableProg) {
                // The load-more row sits at the position just past the last car.
                notifyItemInserted(items.size());
            } else {
                // The flag is already false at this point, so getItemCount() equals the car count,
                // which is the position the load-more row had.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    public boolean ismEnableProg() {
        return enableProg;
    }

    enum ItemType {
        VIEW_ITEM,
        VIEW_PROG
    }
}
