/*
 * Drives a RecyclerView of cars through EnumMapBindAdapter: each ItemType is mapped to a binder,
 * and getEnumFromPosition picks the type for a position. mCars holds the car rows, and at most one
 * extra footer row sits at index mCars.size(). Which footer appears depends on mEnableProg,
 * mMatchType, mHasUnionCar and mQuanGuoMatched, checked in that order. The setters change these
 * flags and mCars, then notify the RecyclerView so counts and types stay consistent. The car
 * binder is handed mCars when it is built.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.Context;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.CarItemBinder;
import com.lanvitor.fengche.binder.findcar.FindCarItemMatchedBinder;
import com.lanvitor.fengche.binder.findcar.GlobalSearchFooterBinder;
import com.lanvitor.fengche.binder.findcar.UnionMatchCountBinder;
import com.lanvitor.fengche.binder.findcar.WholeMarketEmptyBinder;
import com.lanvitor.fengche.binder.order.OrderCarListBinder;
import com.lanvitor.fengche.crm.model.MatchCarSearchInfo;
import com.lanvitor.fengche.model.Car;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 找车
 */

public class FindCarAdapter extends EnumMapBindAdapter<FindCarAdapter.ItemType> {

    /**
     * The match type picks which footer binder the constructor adds: 17 registers the union-match
     * count, 18 registers the global search footer, and 16 registers neither.
     */
    public static final int TYPE_DEFAULT = 16;

    /**
     * 车辆匹配
     */
    public static final int TYPE_ON_UNION_MATCH = 17;

    /**
     * 全局找车
     */
    public static final int TYPE_GLOBAL_SEARCH = 18;

    /**
     * getEnumFromOrdinal indexes values() by ordinal, so reordering these constants changes which
     * ordinal maps to which row type.
     */
    enum ItemType {
        VIEW_ITEM, VIEW_PROG, VIEW_ALL, VIEW_MATCH_UNION, VIEW_GLOBAL_SEARCH, VIEW_ITEM_WHOLE_EMPTY
    }

    /**
     * Starts true, so a new adapter with no cars reports one row, the load-more footer.
     */
    protected boolean mEnableProg = true;
    protected List<Car> mCars = new ArrayList<>();
    protected boolean mHasUnionCar = false; //联盟车加载
    protected DataBinder mCarItemBinder;
    protected UnionMatchCountBinder mUnionMatchCountBinder;
    private FindCarItemMatchedBinder mItemMatchedBinder;
    private WholeMarketEmptyBinder mWholeMarketEmptyBinder;
    boolean mQuanGuoMatched = false;//是否在全国市场找到车;
    private GlobalSearchFooterBinder mGlobalSearchFooterBinder;

    /**
     * When set and mCars is empty, every position reports the whole-market empty row instead of a
     * car or a footer.
     */
    boolean mWholesaleUpshelft = false;

    protected final int mMatchType;//车辆匹配类型

    public FindCarAdapter(Context context, int matchType, String findCarContent) {
        mMatchType = matchType;
        mCarItemBinder = new CarItemBinder(this, mCars, findCarContent);
        mItemMatchedBinder = new FindCarItemMatchedBinder(this, context);
        mWholeMarketEmptyBinder = new WholeMarketEmptyBinder(this, context);
        putBinder(ItemType.VIEW_ITEM, mCarItemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
        putBinder(ItemType.VIEW_ALL, mItemMatchedBinder);
        putBinder(ItemType.VIEW_ITEM_WHOLE_EMPTY, mWholeMarketEmptyBinder);
        // mUnionMatchCountBinder is created only on this path, so calling setUnionMatchCount with
        // a positive count, or calling resetUnionMatchCount, requires TYPE_ON_UNION_MATCH.
        if (matchType == TYPE_ON_UNION_MATCH) {//车辆匹配
            mUnionMatchCountBinder = new UnionMatchCountBinder(this, context);
            putBinder(ItemType.VIEW_MATCH_UNION, mUnionMatchCountBinder);
        } else if (matchType == TYPE_GLOBAL_SEARCH) {
            mGlobalSearchFooterBinder = new GlobalSearchFooterBinder(this, context);
            putBinder(ItemType.VIEW_GLOBAL_SEARCH, mGlobalSearchFooterBinder);
        }
    }

    public FindCarAdapter(Context context) {
        this(context, TYPE_DEFAULT, "");
    }

    public FindCarAdapter(Context context, int matchType) {
        this(context, matchType, "");

    }


    /**
     * A positive count turns the union footer on and passes the count to its binder without
     * notifying. Zero or a negative count turns it off and redraws the list.
     */
    public void setUnionMatchCount(int count) {
        if (count > 0) {
            mHasUnionCar = true;
            mUnionMatchCountBinder.setUnionMatchCount(count);
        } else {
            mHasUnionCar = false;
            notifyDataSetChanged();
        }
    }

    public void resetUnionMatchCount() {
        mHasUnionCar = false;
        mUnionMatchCountBinder.resetUnionMatchCount();
    }

    public void setMatch(MatchCarSearchInfo info) {
        ((CarItemBinder) mCarItemBinder).setMatch();
        mItemMatchedBinder.setMatchInfo(info);
    }

    @Override
    public int getItemCount() {
        // Any one flag adds the single footer row. For example, 8 cars with mHasUnionCar set give
        // 9 rows, and with every flag off give 8.
        if (mEnableProg || mQuanGuoMatched || mHasUnionCar) {
            return mCars.size() + 1;
        }
        return mCars.size();
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        // Checked before the footer rules. With no cars, the row count is 1 only when a flag is
        // on, and that one row becomes the empty placeholder.
        if (mWholesaleUpshelft && mCars.size() == 0) {
            //如果是批量发布，且列表已经没有车源了
            return ItemType.VIEW_ITEM_WHOLE_EMPTY;
        }
        // Load-more wins over every other footer, then the global search footer, then union match,
        // then the nationwide-match row.
        if (mEnableProg) {
            return position == mCars.size() ? ItemType.VIEW_PROG : ItemType.VIEW_ITEM;
        } else if (mMatchType == TYPE_GLOBAL_SEARCH) {
            return position == mCars.size() ? ItemType.VIEW_GLOBAL_SEARCH : ItemType.VIEW_ITEM;
        } else {
            if (mHasUnionCar) {
                if (position == mCars.size()) {
                    return ItemType.VIEW_MATCH_UNION;
                }
            } else if (mQuanGuoMatched) {
                if (position == mCars.size()) {
                    return ItemType.VIEW_ALL;
                }
            }
            // Positions below mCars.size() land here as car rows.
            return ItemType.VIEW_ITEM;
        }
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    public void clearItems() {
        mCars.clear();
        this.notifyDataSetChanged();
    }

    public void addItems(List<Car> cars) {
        // An empty list returns before any notification, so no zero-length insert is reported.
        if (cars.size() == 0) {
            return;
        }
        // Inserted rows are reported starting at the old size; with 5 cars the new cars occupy
        // positions 5 onward.
        int positionStart = mCars.size();
        mCars.addAll(mCars.size(), cars);
        this.notifyItemRangeInserted(positionStart, cars.size());
    }

    /**
     * The full-change notification for the cleared list comes before the insert notification for
     * positions 0 to cars.size() - 1.
     */
    public void setItems(List<Car> cars) {
        mCars.clear();
        this.notifyDataSetChanged();
        mCars.addAll(cars);
        this.notifyItemRangeInserted(0, cars.size());
    }

    public void setWholesaleUpshelft(boolean wholesaleUpshelft) {
        mWholesaleUpshelft = wholesaleUpshelft;
    }

    public boolean ismEnableProg() {
        return mEnableProg;
    }

    /**
     * Only acts on a real change; turning it on announces the footer at position getItemCount() - 1
     * when it adds a row, and redraws the list when another footer already held that row.
     */
    public void setmEnableProg(boolean enableProg) {
        if (mEnableProg != enableProg) {
            int oldCount = getItemCount();
            mEnableProg = enableProg;
            // For example, 5 cars with no footer give oldCount 5 and a new count of 6, so an
            // insert is reported at 5. With the union footer already showing, the count stays 6,
            // so the list is redrawn instead.
            if (mEnableProg && getItemCount() > oldCount) {
                this.notifyItemInserted(oldCount);
            } else {
                this.notifyDataSetChanged();
            }

        }
    }

    /**
     * Mirrors setUnionMatchCount: a positive num enables the VIEW_ALL footer and hands the number
     * to its binder, and zero or less disables it and redraws.
     */
    public void setQuanGuoMatchedNum(int num) {
        if (num > 0) {
            mQuanGuoMatched = true;
            mItemMatchedBinder.setmNum(num);
        } else {
            mQuanGuoMatched = false;
            notifyDataSetChanged();
        }
    }

    public List<Car> getSellingCars() {
        // The cast holds when mCarItemBinder is an OrderCarListBinder, which FindSellingCarAdapter
        // installs.
        return ((OrderCarListBinder) mCarItemBinder).getCars();
    }

    public List<Car> getCars() {
        return mCars;
    }
}
