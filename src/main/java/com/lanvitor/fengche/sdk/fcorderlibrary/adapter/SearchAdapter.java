/*
 * Base adapter for a search history list: one row per history string plus a single clear row,
 * placed first or last according to mClearAlignTop. Subclasses decide how clearItems empties the
 * history. When the history is empty, no rows are shown at all, not even the clear row.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import com.lanvitor.android.sdk.library.poster.carsearch.ItemSearchHistoryClearBinder;
import com.lanvitor.android.sdk.library.poster.carsearch.ItemSearchHistoryItemBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面item点击适配基类
 */

public abstract class SearchAdapter extends EnumMapBindAdapter<SearchAdapter.ItemType> {
    /**
     * The same list is handed to the item binder, so changes made to it show up after a refresh.
     */
    protected List<String> mHistory;
    protected boolean mClearAlignTop = true;

    public SearchAdapter() {
        mHistory = new ArrayList<>();
        putBinder(ItemType.VIEW_ITEM, new ItemSearchHistoryItemBinder(this, mHistory));
        putBinder(ItemType.VIEW_CLEAR, new ItemSearchHistoryClearBinder(this));
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes are seen by the item
     * binder.
     */
    public SearchAdapter(List<String> history) {
        mHistory = history;
        putBinder(ItemType.VIEW_ITEM, new ItemSearchHistoryItemBinder(this, mHistory));
        putBinder(ItemType.VIEW_CLEAR, new ItemSearchHistoryClearBinder(this));
    }

    public abstract void clearItems(boolean clearAll);

    public void setClearAlignTop(boolean clearAlignTop) {
        mClearAlignTop = clearAlignTop;
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        // Example: with two history entries (three rows), top alignment makes position 0 the clear
        // row and positions 1–2 items. Bottom alignment makes position 2 the clear row.
        if (mClearAlignTop) {
            if (position == 0) {
                return ItemType.VIEW_CLEAR;
            }
        } else {
            if (position == getItemCount() - 1) {
                return ItemType.VIEW_CLEAR;
            }
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int i) {
        return ItemType.values()[i];
    }

    @Override
    public int getItemCount() {
        if (mHistory.size() == 0) {
            return 0;
        }
        return mHistory.size() + 1;
    }

    enum ItemType {
        VIEW_ITEM, VIEW_CLEAR
    }
}
