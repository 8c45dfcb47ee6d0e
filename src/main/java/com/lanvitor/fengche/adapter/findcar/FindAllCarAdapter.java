/*
 * Shows the full car list: one row per car, drawn by a FindCarItemBinder, plus one footer row
 * after the last car. The footer is the load-more row while mEnableProg is on. Otherwise it is the
 * union-match count row while mHasUnionCar is set. The parent's constructor runs first with
 * TYPE_ON_UNION_MATCH, so the union-match binder this footer needs is already registered.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.Context;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.FindCarItemBinder;

/**
 * 全部车辆
 */

public class FindAllCarAdapter extends FindCarAdapter {
    public FindAllCarAdapter(Context context) {
        super(context, TYPE_ON_UNION_MATCH);
        // The parent constructor already put a CarItemBinder under VIEW_ITEM, so the field and the
        // map entry are both replaced here to make FindCarItemBinder draw the car rows.
        mCarItemBinder = new FindCarItemBinder(this, mCars);

        putBinder(ItemType.VIEW_ITEM, mCarItemBinder);
        //加载更多
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));

    }

    /**
     * Casts the item binder to FindCarItemBinder, the type this constructor installs.
     */
    public void setMatch() {
        ((FindCarItemBinder) mCarItemBinder).setMatch();
    }
    @Override
    public int getItemCount() {
        // Unlike the parent, mQuanGuoMatched adds no row here. For example, 10 cars with load-more
        // on give 11 rows, and with every flag off give 10.
        if (mEnableProg) {
            return mCars.size() + 1;
        } else if (mHasUnionCar)
            return mCars.size() + 1;
        else {
            return mCars.size();
        }
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (mEnableProg) {
            // With 10 cars, position 10 is the load-more row and positions 0 to 9 are cars.
            return position == mCars.size() ? ItemType.VIEW_PROG : ItemType.VIEW_ITEM;
        } else {
            if (position == mCars.size()) {
                return mHasUnionCar ? ItemType.VIEW_MATCH_UNION : ItemType.VIEW_PROG;
            } else {
                return ItemType.VIEW_ITEM;
            }

        }
    }
}
