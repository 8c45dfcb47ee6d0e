/*
 * An appraisal-oriented car list that swaps in a CarItemBinder built with the search text for its
 * car rows and inherits every footer rule from FindAllCarAdapter.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.Context;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.CarItemBinder;

public class FindApprasingCarAdapter extends FindAllCarAdapter {
    public FindApprasingCarAdapter(Context context, String findCarContent) {
        super(context);
        mCarItemBinder = new CarItemBinder(this, mCars, findCarContent);
        putBinder(ItemType.VIEW_ITEM, mCarItemBinder);
        // A fresh LoadMoreBinder is registered again under VIEW_PROG, overwriting the one the
        // parent put there.
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }
}
