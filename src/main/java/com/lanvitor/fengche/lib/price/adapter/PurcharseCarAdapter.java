/*
 * Binds purchase car rows (SellCar) in a CarAdapter list, with a PurcharsePlateCarBinder for data
 * rows and a LoadMoreBinder for the progress row. setSellItems and addSellItems update both mList
 * and the binder's items, clearSellItems empties only mList, and the enter type is passed to the
 * binder.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.price.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.price.binder.PurcharsePlateCarBinder;
import com.lanvitor.fengche.lib.price.model.carlist.SellCar;

import java.util.List;

public class PurcharseCarAdapter extends CarAdapter {

    public PurcharseCarAdapter(Context context) {
        super(context);
        mCarBinder = new PurcharsePlateCarBinder(this, context);
        putBinder(CarAdapter.ItemType.VIEW_ITEM, mCarBinder);
        putBinder(CarAdapter.ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    @Override
    public void setEnterType(String type) {
        ((PurcharsePlateCarBinder)mCarBinder).setEnterType(type);
    }

    @Override
    public void clearSellItems() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addSellItems(List<SellCar> list) {
        // An empty page returns before any change, so no zero-length insert is reported.
        if (list.size() == 0) return;
        // No row leads the cars, so the start is the current size. For example, with 20 loaded
        // and 10 added, positions 20 to 29 are inserted.
        int startPosition = mList.size();
        mList.addAll(mList.size(), list);
        ((PurcharsePlateCarBinder)mCarBinder).addItems(list);
        notifyItemRangeInserted(startPosition, list.size());
    }

    @Override
    public void setSellItems(List<SellCar> list) {
        mList.clear();
        mList.addAll(list);
        ((PurcharsePlateCarBinder)mCarBinder).setItems(list);
        notifyDataSetChanged();
    }
}
