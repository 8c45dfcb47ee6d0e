package com.lanvitor.fengche.adapter;

import android.content.Context;

import com.lanvitor.fengche.binder.LoanOrderItemBinder;
import com.lanvitor.fengche.model.loan.LoanOrderList;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款订单列表Adapter: one row per loan order, in the form of LoanProgressAdapter.
 */
public class LoanOrderAdapter extends EnumMapBindAdapter<LoanOrderAdapter.ItemType> {

    enum ItemType {
        VIEW_ITEM
    }

    // the binder holds this same list, so it is changed in place only
    private final List<LoanOrderList.LoanOrder> items = new ArrayList<>();

    public LoanOrderAdapter(Context context) {
        putBinder(ItemType.VIEW_ITEM, new LoanOrderItemBinder(context, this, items));
    }

    public void setItems(List<LoanOrderList.LoanOrder> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<LoanOrderList.LoanOrder> newItems) {
        if (newItems == null) {
            return;
        }
        int startPos = items.size();
        items.addAll(newItems);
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
