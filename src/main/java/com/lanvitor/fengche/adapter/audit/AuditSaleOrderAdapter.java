package com.lanvitor.fengche.adapter.audit;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.audit.AuditSaleListBinder;
import com.lanvitor.fengche.model.audit.AuditSaleOrder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.List;

/**
 * Sale orders to audit, one row each, with the "loading more" row while more pages may follow.
 */
public class AuditSaleOrderAdapter extends EnumMapBindAdapter<AuditSaleOrderAdapter.ItemType> {

    enum ItemType {
        VIEW_ITEM, VIEW_PROG
    }

    private final AuditSaleListBinder mItemBinder;
    private boolean mEnableLoadProg;

    public AuditSaleOrderAdapter() {
        mItemBinder = new AuditSaleListBinder(this);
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

    public void setItems(List<AuditSaleOrder> items) {
        mItemBinder.setItems(items);
    }

    public void addItem(List<AuditSaleOrder> items) {
        mItemBinder.addItem(items);
    }
}
