/*
 * RecyclerView adapter that shows a list of cars followed by an optional load-more footer. Each
 * position is sent to one of two registered binders by item type. The car list is shared by
 * reference with the item binder, so it is changed in place rather than replaced.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import com.lanvitor.fengche.reminderlibrary.adapter.binder.CarItemBinder;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.LoadMoreBinder;
import com.lanvitor.fengche.reminderlibrary.model.Car;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends EnumMapBindAdapter<CarAdapter.ItemType> {

    /**
     * Passed to CarItemBinder in the constructor, so reassigning this field would leave the binder
     * reading a stale list.
     */
    protected List<Car> mCars = new ArrayList<>(0);

    private boolean enableProg = true;

    public CarAdapter() {

        putBinder(ItemType.VIEW_ITEM, new CarItemBinder(this, mCars));
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        // The footer sits at the index equal to the car count: with 3 cars, position 3 is
        // VIEW_PROG.
        return position == mCars.size()
            ? ItemType.VIEW_PROG
            : ItemType.VIEW_ITEM;
    }


    @Override
    public ItemType getEnumFromOrdinal(int position) {
        // View types are the enum ordinals, so this maps an ordinal back to its constant.
        return ItemType.values()[position];
    }

    public void clearItems() {
        mCars.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<Car> items) {
        if (items.size() == 0) {
            return;
        }
        // With 3 cars and 2 new ones, positions 3 and 4 are reported as inserted and the footer
        // moves to 5.
        int startPoint = mCars.size();
        mCars.addAll(mCars.size(), items);
        notifyItemRangeInserted(startPoint, items.size());
    }

    @Override
    public int getItemCount() {
        if (enableProg) {
            return mCars.size() + 1;
        } else {
            return mCars.size();
        }
    }

    public void setItems(List<Car> items) {
        mCars.clear();
        mCars.addAll(items);
        notifyDataSetChanged();
    }

    public boolean ismEnableProg() {
        return enableProg;
    }

    public void setmEnableProg(boolean mEnableProg) {
        // When enabling, the new count is size+1, so the footer is announced at index size. When
        // disabling, getItemCount already excludes the footer and returns size, which is exactly
        // where the footer was.
        if (enableProg != mEnableProg) {
            enableProg = mEnableProg;
            if (enableProg) {
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }

    }

    public enum ItemType {
        VIEW_ITEM,
        VIEW_PROG,
        VIEW_TODAY,
        VIEW_LATER
    }

}
