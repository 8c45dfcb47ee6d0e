/*
 * Binds the six view fields of a SameRetailCarBinder.ViewHolder to views in its item layout, and
 * clears them later. The constructor stores the holder and looks up each id inside source. unbind
 * nulls all six fields and then the target, which makes a repeated unbind throw.
 */
package com.lanvitor.fengche.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class SameRetailCarBinder$ViewHolder_ViewBinding<T extends SameRetailCarBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SameRetailCarBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is not found under source or the view is not of the requested class. The
    // quoted field name appears in that message.
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarType'", TextView.class);
    target.mCarPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'mCarPrice'", TextView.class);
    target.mCarTimeAndMileage = Utils.findRequiredViewAsType(source, R.id.car_time_and_mileage, "field 'mCarTimeAndMileage'", TextView.class);
    target.mCarStayDays = Utils.findRequiredViewAsType(source, R.id.car_stay_days, "field 'mCarStayDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarImage = null;
    target.mVideoIcon = null;
    target.mCarType = null;
    target.mCarPrice = null;
    target.mCarTimeAndMileage = null;
    target.mCarStayDays = null;

    // Done last so the guard above trips on any later call.
    this.target = null;
  }
}
