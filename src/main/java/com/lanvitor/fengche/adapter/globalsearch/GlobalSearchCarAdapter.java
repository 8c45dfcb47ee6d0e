/*
 * Lays out global car search results. Position 0 is a header: a status header when there are cars,
 * otherwise an empty-state view. Each car then takes one row, and an optional last row is either a
 * load-more progress row or a footer linking to other car sources. mEnableProg and hasOtherSource
 * decide whether that last row exists and which kind it is, with progress taking precedence.
 * Callers change the cars through setItems, addItems and clearItems, and change the last row
 * through setmEnableProg and setOtherCarSource.
 */
package com.lanvitor.fengche.adapter.globalsearch;

import android.content.Context;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.CarItemBinder;
import com.lanvitor.fengche.binder.findcar.NewCarItemBinder;
import com.lanvitor.fengche.binder.globalsearch.GlobalCarSearchEmptyBinder;
import com.lanvitor.fengche.binder.globalsearch.GlobalCarSearchFooterBinder;
import com.lanvitor.fengche.binder.globalsearch.GlobalSearchHeadBinder;
import com.lanvitor.fengche.event.globalsearch.StatusSelectedEvent;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.findcar.CarStatusCount;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;
import com.lanvitor.fengche.sdk.io.prefs.PrefsManager;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchCarAdapter extends EnumMapBindAdapter<GlobalSearchCarAdapter.ItemType> {
    /**
     * getEnumFromOrdinal maps view-type ordinals back through values(), so the declaration order
     * defines each view type number.
     */
    enum ItemType {
        VIEW_HEADER,
        VIEW_HEADER_EMPTY,
        VIEW_ITEM,
        VIEW_PROG,
        VIEW_GLOBAL_SEARCH_OTHER
    }

    protected boolean mEnableProg = true;
    /**
     * Both car binders are constructed with this same list instance.
     */
    protected List<Car> mCars = new ArrayList<>();
    private boolean hasOtherSource = false;
    private GlobalSearchHeadBinder headBinder;

    protected DataBinder mCarItemBinder;
    protected DataBinder mNewCarItemBinder;


    private GlobalCarSearchEmptyBinder emptyBinder;
    private GlobalCarSearchFooterBinder footerBinder;

    public GlobalSearchCarAdapter(Context mContext, String keyWords) {
        headBinder = new GlobalSearchHeadBinder(this, GlobalSearchHeadBinder.ChoiceType.car, mContext);

        mCarItemBinder = new CarItemBinder(this, mCars, keyWords);
        mNewCarItemBinder = new NewCarItemBinder(this, mCars, keyWords);
        emptyBinder = new GlobalCarSearchEmptyBinder(this, mContext);
        footerBinder = new GlobalCarSearchFooterBinder(this, mContext);

        putBinder(ItemType.VIEW_HEADER, headBinder);
        putBinder(ItemType.VIEW_HEADER_EMPTY, emptyBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
        putBinder(ItemType.VIEW_GLOBAL_SEARCH_OTHER, footerBinder);

        // The preference is read once, here. Changing it later does not affect an adapter that
        // already exists.
        if (PrefsManager.getINSTANCE().nameOfPrefs("permanentPref").getBoolean("isShowNewCarList", false)) {
            putBinder(ItemType.VIEW_ITEM, mNewCarItemBinder);
        } else {
            putBinder(ItemType.VIEW_ITEM, mCarItemBinder);
        }
    }

    public GlobalSearchCarAdapter(Context mContext) {
        this(mContext, "");
    }

    /**
     * The type argument is not used.
     */
    public GlobalSearchCarAdapter(Context context, int type) {
        this(context, "");
    }

    public void setHeaderView(CarStatusCount carStatusCount) {
        headBinder.setCarHeaderView(carStatusCount);
    }

    public void setEmptyView(String keyWords) {
        emptyBinder.setEmptyKeyWords(keyWords);
    }

    public void syncStatusView(StatusSelectedEvent e) {
        headBinder.syncStatusView(e);
    }

    public void setOtherCarSource(GlobalSearchEntity globalSearchEntity, String keyWords) {
        // The footer is shown for a non-null entity when at least one holds: union cars with
        // UNION-CHECK-ALLYINFO permission, country cars with ACCREDIT-DETAIL-UNION-CAR permission,
        // or any local cars. In the Java condition, && binds tighter than ||.
        if (globalSearchEntity != null &&
                (FengCheAppLike.hasPermission("UNION-CHECK-ALLYINFO") && globalSearchEntity.getUnionCarCount() > 0 ||
                FengCheAppLike.hasPermission("ACCREDIT-DETAIL-UNION-CAR") && globalSearchEntity.getCountryCarCount() > 0 ||
                globalSearchEntity.getLocalCarCount() > 0)) {
            hasOtherSource = true;
            footerBinder.setFooter(globalSearchEntity,keyWords);
            notifyDataSetChanged();
        } else {
            hasOtherSource = false;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 cars with progress enabled gives 5 rows (header at 0, cars at 1 to 3, extra
        // row at 4). With neither flag set it gives 4 rows.
        if (mEnableProg || hasOtherSource) {
            return mCars.size() + 2;
        }else{
            return mCars.size() + 1;
        }
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == 0) {
            if (mCars.size() > 0) {
                return ItemType.VIEW_HEADER;
            } else {
                return ItemType.VIEW_HEADER_EMPTY;
            }
        } else {
            // While progress is enabled, the last position is the progress row even if
            // hasOtherSource is set. The footer appears only after progress is turned off.
            if (mEnableProg) {
                if (position == mCars.size() + 1) {
                    return ItemType.VIEW_PROG;
                } else {
                    return ItemType.VIEW_ITEM;
                }
            } else {
                if(hasOtherSource){
                    if(position == mCars.size() + 1){
                        return ItemType.VIEW_GLOBAL_SEARCH_OTHER;
                    }
                }
                // A car row at position p shows car p-1, because the header holds position 0.
                return ItemType.VIEW_ITEM;
            }
        }
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    public void clearItems() {
        mCars.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<Car> data) {
        // An empty batch returns early and sends no change notice.
        if (data.size() == 0) return;
        // Add one for the header. Example: with 3 cars, adding 2 reports an insert at positions 4
        // and 5.
        int oldPos = mCars.size() + 1;
        mCars.addAll(mCars.size(), data);
        notifyItemRangeInserted(oldPos, data.size());
    }

    public void setItems(List<Car> data) {
        mCars.clear();
        notifyDataSetChanged();
        mCars.addAll(data);
        // The insert starts at position 1, just after the header.
        notifyItemRangeInserted(1, data.size());
    }

    public boolean ismEnableProg() {
        return mEnableProg;
    }

    public void setmEnableProg(boolean mEnableProg) {
        // Returns at once when the value is unchanged, so no refresh is sent.
        if (this.mEnableProg == mEnableProg) return;
        this.mEnableProg = mEnableProg;
        if (this.mEnableProg && !hasOtherSource) {
            // getItemCount already includes the new row when this runs, so it is the last row.
            notifyItemInserted(getItemCount() - 1);
        } else {
            // Turning progress off, or on while the footer already fills the last row, changes the
            // row count or the last row's type. A full refresh covers either case.
            notifyDataSetChanged();
        }
    }

    public List<Car> getCars() {
        // Returns the live list. Changes made through it bypass the adapter's notifications.
        return mCars;
    }
}
