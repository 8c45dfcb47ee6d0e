/*
 * Binds the activity's contentView field to the BuyCarDemandEditView with the
 * modify_buy_car_demand_view id, and unbind clears it again. unbind must run once, after
 * construction; a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.crm.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ModifyBuyCarDemandActivity_ViewBinding<T extends ModifyBuyCarDemandActivity>
        implements Unbinder {
    protected T target;

    @UiThread
    public ModifyBuyCarDemandActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a BuyCarDemandEditView.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_demand_view, "field 'contentView'", BuyCarDemandEditView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.contentView = null;
        this.target = null;
    }
}
