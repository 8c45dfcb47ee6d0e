/*
 * Fills the eight view fields of a row holder from a row view, and clears them again later. The
 * constructor looks up each view by its id in the source view and casts it to the field's type.
 * unbind() sets those fields and the stored target to null, so it works only once per binding.
 */
package com.lanvitor.fengche.binder.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class OrderCarListBinder$ViewHolder_ViewBinding<T extends OrderCarListBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderCarListBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type.
    // The quoted field name is used in that error message.
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.mCarBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'mCarBrand'", TextView.class);
    target.mCarRegistrationDate = Utils.findRequiredViewAsType(source, R.id.car_registration_date, "field 'mCarRegistrationDate'", TextView.class);
    target.mCarMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'mCarMileage'", TextView.class);
    target.mCarNetworkAppraisePrice = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_price, "field 'mCarNetworkAppraisePrice'", TextView.class);
    target.mCarSelectIcon = Utils.findRequiredViewAsType(source, R.id.car_select_icon, "field 'mCarSelectIcon'", IconTextView.class);
    target.mIvFlipCar = Utils.findRequiredViewAsType(source, R.id.iv_icon_flip_car, "field 'mIvFlipCar'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so calling it a second time fails here instead
    // of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarImage = null;
    target.mVideoIcon = null;
    target.mCarBrand = null;
    target.mCarRegistrationDate = null;
    target.mCarMileage = null;
    target.mCarNetworkAppraisePrice = null;
    target.mCarSelectIcon = null;
    target.mIvFlipCar = null;

    // Clearing the target is what makes any later unbind() call fail at the check above.
    this.target = null;
  }
}
