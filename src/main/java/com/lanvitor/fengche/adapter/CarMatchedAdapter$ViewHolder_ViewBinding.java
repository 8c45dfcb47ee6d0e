/*
 * Binds the matched-car row's image, video icon, type, price, and plate-time-and-mileage views to
 * the holder's fields by id at construction, and fails on a missing or mistyped view. unbind
 * clears all five fields.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class CarMatchedAdapter$ViewHolder_ViewBinding<T extends CarMatchedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarMatchedAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", SimpleDraweeView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'carPrice'", TextView.class);
    target.carTimeAndMileage = Utils.findRequiredViewAsType(source, R.id.car_time_and_mileage, "field 'carTimeAndMileage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carImage = null;
    target.mVideoIcon = null;
    target.carType = null;
    target.carPrice = null;
    target.carTimeAndMileage = null;

    this.target = null;
  }
}
