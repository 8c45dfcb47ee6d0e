package com.lanvitor.fengche.adapter.valuation;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.valuation.ValuationTreatListBinder;
import com.lanvitor.fengche.model.valuation.ValuationTask;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.List;

/**
 * Valuation tasks, one row each, with the "loading more" row while more pages may follow.
 */
public class ValuationTreatListAdapter extends EnumMapBindAdapter<ValuationTreatListAdapter.ItemType> {

    enum ItemType {
        VIEW_ITEM, VIEW_PROG
    }

    private final ValuationTreatListBinder mItemBinder;
    private boolean mEnableLoadProg;

    public ValuationTreatListAdapter() {
        mItemBinder = new ValuationTreatListBinder(this);
        putBinder(ItemType.VIEW_ITEM, mItemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    @Override
    public int getItemCount() {
        return mItemBinder.getItemCount() + (mEnableLoadProg ? 1 : 0);
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (mEnableLoadProg && position == mItemBinder.getItemCount()) {
            return ItemType.VIEW_PROG;
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    public boolean isEnableLoadProg() {
        return mEnableLoadProg;
    }

    public void setEnableLoadProg(boolean enableLoadProg) {
        if (mEnableLoadProg != enableLoadProg) {
            mEnableLoadProg = enableLoadProg;
            notifyDataSetChanged();
        }
    }

    public void setItems(List<ValuationTask.ItemsBean> items) {
        mItemBinder.setItems(items);
    }

    public void addItem(List<ValuationTask.ItemsBean> items) {
        mItemBinder.addItem(items);
    }
}
