/*
 * Binds owner car price rows in a CarAdapter list, with an OwnerCarBinder for data rows and a
 * LoadMoreBinder for the progress row. Each set, clear or append changes both the inherited mList
 * and the binder's own items, then notifies the view.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.price.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.price.binder.OwnerCarBinder;
import com.lanvitor.fengche.lib.price.model.carlist.OwnerCarPrice;

import java.util.List;

public class OwnerCarAdapter extends CarAdapter {

    public OwnerCarAdapter(Context context) {
        super(context);
        mCarBinder = new OwnerCarBinder(this, context);
        putBinder(CarAdapter.ItemType.VIEW_ITEM, mCarBinder);
        putBinder(CarAdapter.ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    @Override
    public void setOwnerCarItems(List<OwnerCarPrice> list) {
        mList.clear();
        mList.addAll(list);
        ((OwnerCarBinder)mCarBinder).setItems(list);
        notifyDataSetChanged();
    }

    @Override
    public void clearOwnerCarsItems() {
        mList.clear();
        ((OwnerCarBinder)mCarBinder).clearItems();
        notifyDataSetChanged();
    }

    @Override
    public void addOwnerCarsItems(List<OwnerCarPrice> list) {
        // The start is the current size, as no row sits ahead of the data rows. For example, with
        // 10 cars loaded, appending 5 notifies positions 10 to 14.
        int positionStart = mList.size();
        mList.addAll(mList.size(), list);
        ((OwnerCarBinder)mCarBinder).addItems(list);
        notifyItemRangeInserted(positionStart, list.size());
    }
}
