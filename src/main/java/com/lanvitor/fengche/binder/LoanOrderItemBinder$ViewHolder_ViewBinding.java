/*
 * Wires the eight views of a loan order row into LoanOrderItemBinder.ViewHolder and releases them
 * again. Construction resolves each view by id and type and stores it on the holder. unbind
 * reverses this field by field, then drops the holder reference so that any later unbind fails.
 */
package com.lanvitor.fengche.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class LoanOrderItemBinder$ViewHolder_ViewBinding<T extends LoanOrderItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LoanOrderItemBinder$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Lookups fail fast: if an id is absent from the inflated layout, or the view is not of the
    // stated class, the lookup throws with the quoted field name in its message.
    target.tv_order_num = Utils.findRequiredViewAsType(view, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(view, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_state_name = Utils.findRequiredViewAsType(view, R.id.tv_order_state_name, "field 'tv_order_state_name'", TextView.class);
    target.tv_car_product_type = Utils.findRequiredViewAsType(view, R.id.tv_car_product_type, "field 'tv_car_product_type'", TextView.class);
    target.tv_car_vin = Utils.findRequiredViewAsType(view, R.id.tv_car_vin, "field 'tv_car_vin'", TextView.class);
    target.tv_car_price = Utils.findRequiredViewAsType(view, R.id.tv_car_price, "field 'tv_car_price'", TextView.class);
    target.tv_car_buyer = Utils.findRequiredViewAsType(view, R.id.tv_car_buyer, "field 'tv_car_buyer'", TextView.class);
    target.ll_car_type = Utils.findRequiredViewAsType(view, R.id.ll_car_type, "field 'll_car_type'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A double unbind is reported as an illegal state instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_num = null;
    target.tv_order_time = null;
    target.tv_order_state_name = null;
    target.tv_car_product_type = null;
    target.tv_car_vin = null;
    target.tv_car_price = null;
    target.tv_car_buyer = null;
    target.ll_car_type = null;

    // Nulling target after the fields leaves the object in the state that the guard above checks
    // for.
    this.target = null;
  }
}
