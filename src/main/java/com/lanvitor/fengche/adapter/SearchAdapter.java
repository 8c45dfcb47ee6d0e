/*
 * Abstract base adapter for a search-history list that adds one extra "clear" row. getItemCount,
 * getEnumFromPosition and getEnumFromOrdinal decide which row is which. The base class then
 * dispatches each row to the item binder or the clear binder. Subclasses provide clearItems.
 */
package com.lanvitor.fengche.adapter;

import com.lanvitor.fengche.binder.ItemSearchHistoryClearBinder;
import com.lanvitor.fengche.binder.ItemSearchHistoryItemBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for search history items
 * <p/>
 * if {@code mClearAlignTop} is true, clear item will at position 0 else it will be at last
 */
public abstract class SearchAdapter extends EnumMapBindAdapter<SearchAdapter.ItemType> {
    protected List<String> mHistory;
    protected boolean mClearAlignTop = true;

    /**
     * getEnumFromOrdinal indexes values() by ordinal, so the declaration order here is the
     * view-type numbering.
     */
    enum ItemType {
        VIEW_ITEM,
        VIEW_CLEAR
    }

    public abstract void clearItems(boolean needAlert);

    public SearchAdapter() {
        mHistory = new ArrayList<>();
        // The item binder receives this same list object, so it reads the entries this adapter
        // counts.
        putBinder(ItemType.VIEW_ITEM, new ItemSearchHistoryItemBinder(this, mHistory));
        putBinder(ItemType.VIEW_CLEAR, new ItemSearchHistoryClearBinder(this));
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it change the row
     * count.
     */
    public SearchAdapter(List<String> history) {
        mHistory = history;
        putBinder(ItemType.VIEW_ITEM, new ItemSearchHistoryItemBinder(this, mHistory));
        putBinder(ItemType.VIEW_CLEAR, new ItemSearchHistoryClearBinder(this));
    }

    public SearchAdapter(boolean clearAlignTop) {
        mHistory = new ArrayList<>();
        putBinder(ItemType.VIEW_ITEM, new ItemSearchHistoryItemBinder(this, mHistory));
        // The clear binder and mClearAlignTop both take clearAlignTop.
        mClearAlignTop = clearAlignTop;
        putBinder(ItemType.VIEW_CLEAR, new ItemSearchHistoryClearBinder(this, clearAlignTop));
    }

    /**
     * This changes only the adapter's flag. The clear binder built by the boolean constructor
     * keeps the value it was given.
     */
    public void setClearAlignTop(boolean clearAlignTop) {
        mClearAlignTop = clearAlignTop;
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (mClearAlignTop) {
            if (position == 0) {
                return ItemType.VIEW_CLEAR;
            }
        } else {
            // Example: with 3 entries and the clear row at the bottom, getItemCount is 4. Position
            // 3 is the clear row and positions 0–2 are items.
            if (position == getItemCount() - 1) {
                return ItemType.VIEW_CLEAR;
            }
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    @Override
    public int getItemCount() {
        // Empty history gives 0 rows, so no lone clear row appears. Otherwise the count is one
        // extra row, for example 3 entries give 4 rows.
        return mHistory.size() == 0 ? 0 : mHistory.size() + 1;
    }
}
