/*
 * Binds the seven view fields of a SameLocalCarBinder.ViewHolder to views inside its item layout,
 * and clears them again. The constructor stores the holder and then finds each id inside source.
 * unbind nulls every field and then the stored target. Bindings can therefore be cleared only once
 * per instance.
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

public class SameLocalCarBinder$ViewHolder_ViewBinding<T extends SameLocalCarBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SameLocalCarBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name only labels that error message.
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarType'", TextView.class);
    target.mCarPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'mCarPrice'", TextView.class);
    target.mCarOldPrice = Utils.findRequiredViewAsType(source, R.id.car_old_price, "field 'mCarOldPrice'", TextView.class);
    target.mCarTimeAndMileage = Utils.findRequiredViewAsType(source, R.id.car_time_and_mileage, "field 'mCarTimeAndMileage'", TextView.class);
    target.mCarStayDays = Utils.findRequiredViewAsType(source, R.id.car_stay_days, "field 'mCarStayDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here: the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarImage = null;
    target.mVideoIcon = null;
    target.mCarType = null;
    target.mCarPrice = null;
    target.mCarOldPrice = null;
    target.mCarTimeAndMileage = null;
    target.mCarStayDays = null;

    // Clearing the reference last arms the guard above and releases the holder.
    this.target = null;
  }
}
