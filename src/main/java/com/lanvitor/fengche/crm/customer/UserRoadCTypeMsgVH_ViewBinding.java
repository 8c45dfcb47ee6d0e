/*
 * Fills the view fields of a UserRoadCTypeMsgVH from an item view and later clears them. The
 * constructor looks up eleven views by id inside source and assigns each one to the matching field
 * of target. unbind nulls those same fields and then drops its own target reference, so a binding
 * can be cleared exactly once. Both must run on the main thread, as @UiThread marks.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class UserRoadCTypeMsgVH_ViewBinding<T extends UserRoadCTypeMsgVH> implements Unbinder {
  protected T target;

  @UiThread
  public UserRoadCTypeMsgVH_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.stateName = Utils.findRequiredViewAsType(source, R.id.item_user_road_state_name, "field 'stateName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_user_road_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_user_road_desc, "field 'desc'", TextView.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_image, "field 'carImage'", SimpleDraweeView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_name, "field 'carName'", TextView.class);
    target.carDate = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_date, "field 'carDate'", TextView.class);
    target.carMileage = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_mileage, "field 'carMileage'", TextView.class);
    target.carPrice = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_price, "field 'carPrice'", TextView.class);
    target.dealPrice = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_deal_price, "field 'dealPrice'", TextView.class);
    // These two use findRequiredView, so only the view's presence is checked, with no class check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.middleLayout = Utils.findRequiredView(source, R.id.item_user_road_car_middle_layout, "field 'middleLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateName = null;
    target.title = null;
    target.desc = null;
    target.carImage = null;
    target.carName = null;
    target.carDate = null;
    target.carMileage = null;
    target.carPrice = null;
    target.dealPrice = null;
    target.divider = null;
    target.middleLayout = null;

    this.target = null;
  }
}
