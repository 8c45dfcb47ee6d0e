/*
 * ButterKnife binder for CostComponent. It looks up the five cost TextViews by id and type and
 * assigns them to the component's fields, and unbind sets them back to null.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public final class CostComponent_ViewBinding implements Unbinder {
  private CostComponent target;

  @UiThread
  public CostComponent_ViewBinding(CostComponent target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the component layout or is not a TextView, so
    // binding fails at once instead of leaving a null field.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.car_inside_price_cost, "field 'tvTotal'", TextView.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.car_inside_price_purcharse_price, "field 'tvPurchase'", TextView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.car_inside_price_real_equipment_price, "field 'tvEquipment'", TextView.class);
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.car_inside_price_transfer_price, "field 'tvTransfer'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.car_inside_price_other_price, "field 'tvOther'", TextView.class);
  }

  @Override
  public void unbind() {
    CostComponent target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvPurchase = null;
    target.tvEquipment = null;
    target.tvTransfer = null;
    target.tvOther = null;
  }
}
