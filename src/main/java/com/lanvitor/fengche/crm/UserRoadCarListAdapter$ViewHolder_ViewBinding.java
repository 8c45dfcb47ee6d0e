/*
 * Binds the six row views of a UserRoadCarListAdapter.ViewHolder from an inflated item view, and
 * later clears them. The constructor looks up each view by id and writes it into the holder's
 * package-visible fields. unbind nulls the same fields and drops the holder, so it can run only
 * once for each binding.
 */
package com.lanvitor.fengche.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class UserRoadCarListAdapter$ViewHolder_ViewBinding<T extends UserRoadCarListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserRoadCarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view has a different type, so a
    // layout missing any of these ids fails as soon as the row is bound.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_follow_record_car_image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_follow_record_car_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_follow_record_car_date, "field 'date'", TextView.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.item_follow_record_car_mileage, "field 'mileage'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_follow_record_car_price, "field 'price'", TextView.class);
    target.middleLayout = Utils.findRequiredView(source, R.id.item_follow_record_car_middle_layout, "field 'middleLayout'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.name = null;
    target.date = null;
    target.mileage = null;
    target.price = null;
    target.middleLayout = null;

    // Dropping the holder is what makes a repeated unbind detectable by the check above.
    this.target = null;
  }
}
