/*
 * Binds the demand view and empty layout of BuyCarDemandDescActivity from source, throwing if
 * either id is missing or has another class. unbind nulls both fields and its own target, so a
 * second unbind throws IllegalStateException. After unbind, the activity sees null in both fields.
 */
package com.lanvitor.fengche.crm.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.CustomerInfoBuyCarView;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class BuyCarDemandDescActivity_ViewBinding<T extends BuyCarDemandDescActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BuyCarDemandDescActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.demandView = Utils.findRequiredViewAsType(source, R.id.buy_car_demand_view, "field 'demandView'", CustomerInfoBuyCarView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.buy_car_demand_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.demandView = null;
    target.emptyLayout = null;

    this.target = null;
  }
}
