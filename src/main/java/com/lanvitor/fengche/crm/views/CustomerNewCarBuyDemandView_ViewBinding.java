/*
 * Fills the view fields of a CustomerNewCarBuyDemandView by looking up each id inside a source
 * view, and clears them again in unbind. Both the new-car and the used-car widgets are looked up,
 * so the layout must contain both sets. The constructor binds; unbind may follow once. A second
 * unbind throws because target is already null.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

/**
 * T is bounded by CustomerNewCarBuyDemandView, so a subclass instance can be bound through the
 * same binder.
 */
public class CustomerNewCarBuyDemandView_ViewBinding<T extends CustomerNewCarBuyDemandView> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null state to reject a second call.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from source or the view found has
   * another class. One missing or mistyped view therefore stops the whole binding.
   */
  @UiThread
  public CustomerNewCarBuyDemandView_ViewBinding(T target, View source) {
    this.target = target;

    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.new_car_buy_demand_order_status, "field 'orderStatus'", TextView.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.new_car_buy_demand_car_image, "field 'carImage'", SimpleDraweeView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.new_car_demand_car_name, "field 'carName'", TextView.class);
    target.carPrice = Utils.findRequiredViewAsType(source, R.id.new_car_demand_car_price, "field 'carPrice'", TextView.class);
    target.orderBtn = Utils.findRequiredViewAsType(source, R.id.new_car_demand_order_btn, "field 'orderBtn'", Button.class);
    target.createOrderLayout = Utils.findRequiredViewAsType(source, R.id.new_car_demand_action_layout, "field 'createOrderLayout'", LinearLayout.class);
    target.mRlShotNewCarInfo = Utils.findRequiredViewAsType(source, R.id.rl_shot_new_car_info, "field 'mRlShotNewCarInfo'", RelativeLayout.class);
    target.mNewCarBuyDemandLayout = Utils.findRequiredViewAsType(source, R.id.new_car_buy_demand_layout, "field 'mNewCarBuyDemandLayout'", LinearLayout.class);
    target.mUsedCarBuyDemandCarImage = Utils.findRequiredViewAsType(source, R.id.used_car_buy_demand_car_image, "field 'mUsedCarBuyDemandCarImage'", SimpleDraweeView.class);
    target.mUsedCarDemandCarName = Utils.findRequiredViewAsType(source, R.id.used_car_demand_car_name, "field 'mUsedCarDemandCarName'", TextView.class);
    target.mUsedCarCarInfo = Utils.findRequiredViewAsType(source, R.id.used_car_car_info, "field 'mUsedCarCarInfo'", TextView.class);
    target.mUsedCarDemandCarPrice = Utils.findRequiredViewAsType(source, R.id.used_car_demand_car_price, "field 'mUsedCarDemandCarPrice'", TextView.class);
    target.mUsedCarNumber = Utils.findRequiredViewAsType(source, R.id.used_car_number, "field 'mUsedCarNumber'", TextView.class);
    target.mRlShotUsedCarInfo = Utils.findRequiredViewAsType(source, R.id.rl_shot_used_car_info, "field 'mRlShotUsedCarInfo'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a repeated unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the demand view's bindOrder sees orderStatus as null and hides the view instead
    // of filling the cleared fields.
    target.orderStatus = null;
    target.carImage = null;
    target.carName = null;
    target.carPrice = null;
    target.orderBtn = null;
    target.createOrderLayout = null;
    target.mRlShotNewCarInfo = null;
    target.mNewCarBuyDemandLayout = null;
    target.mUsedCarBuyDemandCarImage = null;
    target.mUsedCarDemandCarName = null;
    target.mUsedCarCarInfo = null;
    target.mUsedCarDemandCarPrice = null;
    target.mUsedCarNumber = null;
    target.mRlShotUsedCarInfo = null;

    // Dropping the reference last releases the view from the binder and marks the binding as
    // cleared.
    this.target = null;
  }
}
