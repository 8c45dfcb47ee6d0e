/*
 * Butter Knife binding for SoldCarDemandView. The constructor looks up the three cell views by id
 * under the given source view and assigns them to the target's fields, and unbind clears them
 * again.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crm.businesswidget.BaseItemCellView;
import com.lanvitor.fengche.crmibrary.R;

public class SoldCarDemandView_ViewBinding<T extends SoldCarDemandView> implements Unbinder {
    protected T target;

    @UiThread
    public SoldCarDemandView_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when a view is missing or has another type, and the quoted
        // field name appears in that error.
        target.mCellCustomerCurrentUsedCar = Utils.findRequiredViewAsType(source, R.id.cell_customer_current_used_car, "field 'mCellCustomerCurrentUsedCar'", BaseItemCellView.class);
        target.mCellCustomerIsNeedSoldCar = Utils.findRequiredViewAsType(source, R.id.cell_customer_is_need_sold_car, "field 'mCellCustomerIsNeedSoldCar'", BaseItemCellView.class);
        target.mCellCustomerIsNeedNotifyAssets = Utils.findRequiredViewAsType(source, R.id.cell_customer_is_need_notify_assets, "field 'mCellCustomerIsNeedNotifyAssets'", BaseItemCellView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCellCustomerCurrentUsedCar = null;
        target.mCellCustomerIsNeedSoldCar = null;
        target.mCellCustomerIsNeedNotifyAssets = null;

        this.target = null;
    }
}
