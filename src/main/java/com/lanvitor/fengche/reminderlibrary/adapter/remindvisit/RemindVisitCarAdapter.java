/*
 * Drives a RecyclerView list of cars split into a today section and a later section, each under
 * its own header, with an optional load-more row at the end. The today header always sits at
 * position 0, the first todayNum cars follow, then the later header and the remaining cars, then
 * the progress row when the inherited load-more flag is on. The counts are pushed into the header
 * and car binders so they match the adapter's layout. Every position lookup, row count and insert
 * range is worked out from the same later-header test.
 */
package com.lanvitor.fengche.reminderlibrary.adapter.remindvisit;

import android.content.Context;

import com.lanvitor.fengche.reminderlibrary.adapter.CarAdapter;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.CarItemBinder;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.LaterBinder;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.LoadMoreBinder;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.TodayBinder;
import com.lanvitor.fengche.reminderlibrary.model.Car;

import java.util.List;

/**
 * 说明：车辆回访adapter
 */
public class RemindVisitCarAdapter extends CarAdapter {
    private int todayNum = 0;
    private int laterNum = 0;

    private TodayBinder todayBinder = new TodayBinder(this);
    private LaterBinder laterBinder = new LaterBinder(this);
    private CarItemBinder carItemBinder;

    public RemindVisitCarAdapter(Context context) {
        carItemBinder = new CarItemBinder(this, mCars);

        // 车辆回访
        putBinder(ItemType.VIEW_TODAY, todayBinder);
        putBinder(ItemType.VIEW_LATER, laterBinder);
        putBinder(ItemType.VIEW_ITEM, carItemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }


    public void setTodayNum(int todayNum) {
        // Negative counts are clamped to 0. The car binder gets the count too, and the full
        // refresh is needed because the later header moves when the count changes.
        this.todayNum = todayNum <= 0 ? 0 : todayNum;

        todayBinder.setTodayNum(this.todayNum);
        carItemBinder.setTodayNum(this.todayNum);
        notifyDataSetChanged();
    }

    public void setLaterNum(int laterNum) {
        this.laterNum = laterNum <= 0 ? 0 : laterNum;
        laterBinder.setLaterNum(this.laterNum);
        notifyDataSetChanged();
    }

    /**
     * Decides whether the later header row is shown. With both counts zero it is always shown.
     * Otherwise, e.g. todayNum 3 and 3 cars, it is hidden while load-more is on but shown when it
     * is off, so an empty later section can still get its header.
     */
    private boolean hasLaterSection() {
        if (todayNum == 0 && laterNum == 0) {
            return true;
        } else {
            if (ismEnableProg()) {
                return mCars.size() > todayNum;
            } else {
                return mCars.size() >= todayNum;
            }
        }
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == 0) {
            return ItemType.VIEW_TODAY;
        } else if (hasLaterSection() && position == todayNum + 1) {
            return ItemType.VIEW_LATER;
        } else {
            if (ismEnableProg()) {
                if (hasLaterSection() && position == mCars.size() + 2) {
                    return ItemType.VIEW_PROG;
                } else if (!hasLaterSection() && position == mCars.size() + 1) {
                    return ItemType.VIEW_PROG;
                }
            }
            return ItemType.VIEW_ITEM;
        }
    }


    @Override
    public void addItems(List<Car> items) {
        // Skips the today header and the existing cars; one more slot is skipped when the later
        // header is already there.
        int startPosition = mCars.size() + 1;
        boolean hadLaterSection = hasLaterSection();
        if (hadLaterSection) {
            startPosition = mCars.size() + 2;
        }
        mCars.addAll(mCars.size(), items);
        int count = items.size();
        // When the new cars make the later header appear, it is announced together with them, e.g.
        // todayNum 2, 2 cars, load-more on: adding 3 notifies 4 rows from position 3.
        if (!hadLaterSection && hasLaterSection()) count += 1;
        notifyItemRangeInserted(startPosition, count);
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    @Override
    public int getItemCount() {
        // One row for the today header, one for the later header when shown, and one for the
        // progress row when enabled.
        if (ismEnableProg()) {
            if (hasLaterSection()) {
                return mCars.size() + 2 + 1;
            } else {
                return mCars.size() + 1 + 1;
            }

        } else {
            if (hasLaterSection()) {
                return mCars.size() + 1 + 1;
            } else {
                return mCars.size() + 1;
            }
        }
    }


}
