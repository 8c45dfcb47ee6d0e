/*
 * Binds the three BaseItemCellView fields of SoldCarDemandView by id and type, and clears them on
 * unbind. When SoldCarDemandView calls ButterKnife.bind on itself, the view serves as both the
 * target and the search root. A missing id or a view of another class throws during binding, and a
 * second unbind throws.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public class SoldCarDemandView_ViewBinding implements Unbinder {
    private SoldCarDemandView target;

    @UiThread
    public SoldCarDemandView_ViewBinding(SoldCarDemandView target) {
        // Uses the view as its own search root, so the layout must already be inflated into it.
        this(target, target);
    }

    @UiThread
    public SoldCarDemandView_ViewBinding(SoldCarDemandView target, View source) {
        this.target = target;

        target.mCellCustomerCurrentUsedCar = Utils.findRequiredViewAsType(source, R.id.cell_customer_current_used_car, "field 'mCellCustomerCurrentUsedCar'", BaseItemCellView.class);
        target.mCellCustomerIsNeedSoldCar = Utils.findRequiredViewAsType(source, R.id.cell_customer_is_need_sold_car, "field 'mCellCustomerIsNeedSoldCar'", BaseItemCellView.class);
        target.mCellCustomerIsNeedNotifyAssets = Utils.findRequiredViewAsType(source, R.id.cell_customer_is_need_notify_assets, "field 'mCellCustomerIsNeedNotifyAssets'", BaseItemCellView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoldCarDemandView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeated unbind hit the guard above.
        this.target = null;

        target.mCellCustomerCurrentUsedCar = null;
        target.mCellCustomerIsNeedSoldCar = null;
        target.mCellCustomerIsNeedNotifyAssets = null;
    }
}
