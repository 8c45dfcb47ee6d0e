/*
 * A CarAdapter variant whose car rows hold Che168VO.ItemsBean entries drawn by a Che168Binder; its
 * set, add and clear methods keep mList and that binder's copy in step, as the base does for sale
 * cars.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.price.binder.Che168Binder;
import com.lanvitor.fengche.lib.price.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.price.model.carlist.Che168VO;

import java.util.List;

public class Che168Adapter extends CarAdapter {

    public Che168Adapter(Context context) {
        // The base constructor first registers a PlateCarBinder; the calls below register
        // Che168Binder and a new LoadMoreBinder under the same item types.
        super(context);
        mCarBinder = new Che168Binder(this,context) ;

        putBinder(ItemType.VIEW_ITEM,mCarBinder);
        putBinder(ItemType.VIEW_PROG,new LoadMoreBinder(this));
    }


    @Override
    public void clearChe168Items(){
        mList.clear();
        ((Che168Binder)mCarBinder).clearItems();
        notifyDataSetChanged();
    }

    @Override
    public void setChe168Items(List<Che168VO.ItemsBean> items){
        mList.clear();
        mList.addAll(items);
        ((Che168Binder)mCarBinder).setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public void addChe168Items(List<Che168VO.ItemsBean> items){
        // An empty page returns before any notice is sent.
        if(items.size() == 0){
            return;
        }

        // Like the base adapter, the insert start is the old size.
        int start = mList.size();
        mList.addAll(mList.size(),items);
        ((Che168Binder)mCarBinder).addItems(items);
        notifyItemRangeInserted(start,items.size());
    }


}
