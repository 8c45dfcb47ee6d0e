package com.lanvitor.fengche.adapter.audit;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.audit.AuditPurchaseListBinder;
import com.lanvitor.fengche.model.audit.AuditPurchaseOrder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.List;

/**
 * Purchase orders to audit, one row each, with the "loading more" row while more pages may follow.
 */
public class AuditPurchaseOrderAdapter extends EnumMapBindAdapter<AuditPurchaseOrderAdapter.ItemType> {

    enum ItemType {
        VIEW_ITEM, VIEW_PROG
    }

    private final AuditPurchaseListBinder mItemBinder;
    private boolean mEnableLoadProg;

    public AuditPurchaseOrderAdapter() {
        mItemBinder = new AuditPurchaseListBinder(this);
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

    public void setItems(List<AuditPurchaseOrder> items) {
        mItemBinder.setItems(items);
    }

    public void addItem(List<AuditPurchaseOrder> items) {
        mItemBinder.addItem(items);
    }
}
