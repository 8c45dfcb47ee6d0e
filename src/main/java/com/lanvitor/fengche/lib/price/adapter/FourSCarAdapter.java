/*
 * A CarAdapter variant for FourSCarPrice rows drawn by a FourSCarBinder; setFourSItems replaces,
 * addFoursItems appends and clearFoursItems empties both mList and the binder's copy, then
 * notifies the view.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.price.binder.FourSCarBinder;
import com.lanvitor.fengche.lib.price.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.price.model.carlist.FourSCarPrice;

import java.util.List;

public class FourSCarAdapter extends CarAdapter {

    public FourSCarAdapter(Context context) {
        // The base constructor registers a PlateCarBinder first; these calls register
        // FourSCarBinder and a new LoadMoreBinder under the same item types.
        super(context);
        mCarBinder = new FourSCarBinder(this,context) ;

        putBinder(ItemType.VIEW_ITEM,mCarBinder);
        putBinder(ItemType.VIEW_PROG,new LoadMoreBinder(this));
    }

    @Override
    public void clearFoursItems(){
        mList.clear();
        ((FourSCarBinder)mCarBinder).clearItems();
        notifyDataSetChanged();
    }

    @Override
    public void setFourSItems(List<FourSCarPrice> items){
        mList.clear();
        mList.addAll(items);

        ((FourSCarBinder)mCarBinder).setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public void addFoursItems(List<FourSCarPrice> items){
        // Returns early on an empty page, so no zero-length insert is reported.
        if(items.size() == 0){
            return;
        }

        // The start is the old size, the same as in the base adapter.
        int start = mList.size();
        mList.addAll(mList.size(),items);

        ((FourSCarBinder)mCarBinder).addItems(items);
        notifyItemRangeInserted(start,items.size());
    }
}
