/*
 * Shows a loan order's progress steps as a list with one row type. Row binding is left to
 * LoanProgressItemBinder, which gets this adapter and the items list in the constructor. Every
 * position maps to VIEW_ITEM.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;

import com.lanvitor.fengche.binder.LoanProgressItemBinder;
import com.lanvitor.fengche.model.loan.LoanOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款订单进度Adapter
 */
public class LoanProgressAdapter extends EnumMapBindAdapter<LoanProgressAdapter.ItemType> {
    enum ItemType {
        VIEW_ITEM
    }

    //Items
    private List<LoanOrderDetail.OrderFlows> items = new ArrayList<>();

    public LoanProgressAdapter(Context context) {
        putBinder(ItemType.VIEW_ITEM, new LoanProgressItemBinder(context, this, items));
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the adapter empty instead of failing.
     */
    public void setItems(List<LoanOrderDetail.OrderFlows> newItem) {
        items.clear();
        if (newItem != null) {
            items.addAll(newItem);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<LoanOrderDetail.OrderFlows> newItems) {
        int startPos = items.size();
        items.addAll(items.size(), newItems);
        notifyItemRangeInserted(startPos, newItems.size());
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
