/*
 * Lays out the remind-visit car list as a today header at position 0, the first todayNum cars, a
 * later header when isLaterShown allows it, the remaining cars, and a load-more row at the end
 * while ismEnableProg is true. The car list, the paging flag and ItemType come from CarAdapter,
 * and this class maps positions around the two headers. The count setters pass values to the
 * header binders and redraw, since header positions depend on them.
 */
package com.lanvitor.fengche.adapter.remindvisit;

import android.content.Context;

import com.lanvitor.fengche.adapter.findcar.CarAdapter;
import com.lanvitor.fengche.adapter.remindvisit.binder.LaterBinder;
import com.lanvitor.fengche.adapter.remindvisit.binder.TodayBinder;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.CarItemBinder;
import com.lanvitor.fengche.model.Car;

import java.util.List;

public class RemindVisitCarAdapter extends CarAdapter {
    /**
     * -1 until set; with these values isLaterShown returns true.
     */
    private int todayNum = -1;
    private int laterNum = -1;

    private TodayBinder todayBinder = new TodayBinder(this);
    private LaterBinder laterBinder = new LaterBinder(this);
    private CarItemBinder carItemBinder;
    public RemindVisitCarAdapter(Context context) {
        super();
        carItemBinder = new CarItemBinder(this,mCars);
        putBinder(ItemType.VIEW_TODAY, todayBinder);
        putBinder(ItemType.VIEW_LATER, laterBinder);
        putBinder(ItemType.VIEW_ITEM, carItemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }
    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
        todayBinder.setTodayNum(this.todayNum);
        carItemBinder.setTodayNum(todayNum);
        this.notifyDataSetChanged();
    }

    public void setLaterNum(int laterNum) {
        this.laterNum = laterNum;
        laterBinder.setLaterNum(this.laterNum);
        this.notifyDataSetChanged();
    }
    /**
     * Example: todayNum 3, laterNum 5. While paging, the later header needs 4 or more cars; with
     * paging off, 3 cars already show it. When both counts are 0 it is always shown.
     */
    private boolean isLaterShown() {
        if (!(todayNum == 0 && laterNum == 0)) {
            if (ismEnableProg()) {
                if (mCars.size() <= todayNum) {
                    return false;
                } else {
                    return true;
                }
            } else {
                if (mCars.size() < todayNum) return false;
            }
        }
        return true;
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == 0) {
            return ItemType.VIEW_TODAY;
        } else if (isLaterShown() && position == todayNum+1) {
            return ItemType.VIEW_LATER;
        }
        if (ismEnableProg()) {
            if (isLaterShown()) {
                // The load-more row is last, after the cars and both headers; e.g. 5 cars with the
                // later header shown puts it at 7.
                if (position == mCars.size() + 2) return ItemType.VIEW_PROG;
            } else {
                if (position == mCars.size() + 1) return ItemType.VIEW_PROG;
            }
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public void addItems(List<Car> items) {
        // The first new row goes after the today header, the existing cars and, if shown, the
        // later header.
        int start = mCars.size() + 1;
        boolean laterWasShown = isLaterShown();
        if (laterWasShown) start += 1;
        mCars.addAll(mCars.size(), items);
        int count = items.size();
        // If the new cars make the later header appear, it is counted in the range. Example:
        // todayNum 3, paging on, 3 cars, 2 added: start 4, count 3, covering the header at 4 and
        // cars at 5 and 6.
        if (!laterWasShown && isLaterShown()) count += 1;
        notifyItemRangeInserted(start, count);
    }

    @Override
    public ItemType getEnumFromOrdinal(int position) {
        return ItemType.values()[position];
    }



    @Override
    public int getItemCount() {
        // One row per car and one for the today header, plus the later header and the load-more
        // row when each applies.
        if (ismEnableProg()) {
            if (isLaterShown()) {
                return mCars.size() + 2 + 1;
            } else {
                return mCars.size() + 1 + 1;
            }
        } else {
            if (isLaterShown()) {
                return mCars.size() + 1 + 1;
            } else {
                return mCars.size() + 1;
            }
        }
    }
}
