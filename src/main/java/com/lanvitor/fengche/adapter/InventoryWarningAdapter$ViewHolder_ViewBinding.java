/*
 * Connects an InventoryWarningAdapter car row holder to its image, name, price, plate-time and
 * mileage, and days views. The constructor finds each view by id in the row and stores it in the
 * holder, and unbind() sets every field to null so the holder no longer points at the row's views.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class InventoryWarningAdapter$ViewHolder_ViewBinding<T extends InventoryWarningAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InventoryWarningAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a SimpleDraweeView. The quoted field
    // name is used in the error text.
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", SimpleDraweeView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'carPrice'", TextView.class);
    target.carTimeAndMileage = Utils.findRequiredViewAsType(source, R.id.car_time_and_mileage, "field 'carTimeAndMileage'", TextView.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carImage = null;
    target.carType = null;
    target.carPrice = null;
    target.carTimeAndMileage = null;
    target.days = null;

    this.target = null;
  }
}
