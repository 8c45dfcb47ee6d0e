package com.lanvitor.android.sdk.fcadapter.swipe.adapter;

import android.support.v7.widget.RecyclerView;

import com.lanvitor.android.sdk.fcadapter.swipe.FCSwipeItemManger;
import com.lanvitor.android.sdk.fcadapter.swipe.util.Attributes;

/**
 * A RecyclerView adapter of swipeable rows: mItemManger keeps which rows are open (bind each row
 * in onBindViewHolder); the row's FCSwipeLayout is found by getSwipeLayoutResourceId.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements FCSwipeItemManger.SwipeLayoutIdProvider {

    protected final FCSwipeItemManger mItemManger = new FCSwipeItemManger(this);

    public void setMode(Attributes.Mode mode) {
        mItemManger.setMultiple(mode == Attributes.Mode.Multiple);
    }

    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public abstract int getSwipeLayoutResourceId(int position);
}
