/*
 * Shows a list of Car items followed, while enabled, by one extra load-more row at the end. Each
 * position maps to an ItemType, and that type's binder draws it; car rows use a CarItemBinder
 * given this adapter's own list. clearItems, addItems and setItems edit that list in place and
 * notify RecyclerView of each change.
 */
package com.lanvitor.fengche.adapter.findcar;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.CarItemBinder;
import com.lanvitor.fengche.model.Car;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends EnumMapBindAdapter<CarAdapter.ItemType> {
    protected List<Car> mCars = new ArrayList<>(0);
    private boolean enableProg = true;

    public enum ItemType {
        VIEW_ITEM,
        VIEW_PROG,
        VIEW_TODAY,
        VIEW_LATER,
    }

    public CarAdapter(){
        putBinder(ItemType.VIEW_ITEM,new CarItemBinder(this,mCars));
        putBinder(ItemType.VIEW_PROG,new LoadMoreBinder(this));
    }
    @Override
    public ItemType getEnumFromPosition(int position) {
        // The footer sits at index mCars.size(); with 3 cars, position 3 is VIEW_PROG and
        // positions 0 to 2 are VIEW_ITEM.
        return position == mCars.size()?ItemType.VIEW_PROG:ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    public void clearItems() {
        mCars.clear();
        notifyDataSetChanged();
    }
    public void addItems(List<Car> items) {
        // An empty list returns without notifying; items must not be null.
        if (items.size() == 0) return;
        int start = mCars.size();
        mCars.addAll(mCars.size(), items);
        notifyItemRangeInserted(start, items.size());
    }
    public void setItems(List<Car> items) {
        // The list is cleared and refilled instead of replaced, so it stays the instance handed to
        // CarItemBinder in the constructor.
        mCars.clear();
        mCars.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return enableProg?mCars.size() + 1:mCars.size();
    }
    public boolean ismEnableProg() {
        return enableProg;
    }
    public void setmEnableProg(boolean enableProg) {
        if (this.enableProg != enableProg) {
            this.enableProg = enableProg;
            // The flag is already updated, so getItemCount reflects the new count: with 5 cars,
            // enabling notifies an insert at 5 and disabling a removal at 5.
            if (this.enableProg) {
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }
}
