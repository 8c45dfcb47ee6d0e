/*
 * A CarAdapter variant for MyStoreCarPrice rows drawn by a MyStoreCarBinder; the set, add and
 * clear methods keep mList and the binder's copy in step, and the row count and row types follow
 * the same rule as the base: the cars, then one progress row while mEnableProg is true.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.price.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.price.binder.MyStoreCarBinder;
import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPrice;

import java.util.List;

public class MyStoreCarAdapter extends CarAdapter {

    public MyStoreCarAdapter(Context context) {
        super(context);
        mCarBinder = new MyStoreCarBinder(this,context) ;

        putBinder(ItemType.VIEW_ITEM,mCarBinder);
        putBinder(ItemType.VIEW_PROG,new LoadMoreBinder(this));
    }


    @Override
    public int getItemCount(){
        if(mEnableProg){
            return mList.size() + 1;
        }else{
            return mList.size();
        }
    }

    @Override public ItemType getEnumFromPosition(int position) {
        return position == mList.size() ? ItemType.VIEW_PROG : ItemType.VIEW_ITEM;
    }


    @Override
    public void setMyStoreCarItems(List<MyStoreCarPrice> items){
        mList.clear();
        mList.addAll(items);

        ((MyStoreCarBinder)mCarBinder).setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public void addMyStoreCarItems(List<MyStoreCarPrice> items){
        // Unlike the other adapters there is no empty check: an empty page still reaches the
        // binder and reports a zero-row insert at the old size.
        int start = mList.size();
        mList.addAll(mList.size(),items);

        ((MyStoreCarBinder)mCarBinder).addItems(items);
        notifyItemRangeInserted(start,items.size());
    }

    @Override
    public void clearMyStoreCarItems(){
        mList.clear();
        ((MyStoreCarBinder)mCarBinder).clearItems();
        notifyDataSetChanged();
    }
}
