/*
 * Connects PhotoAddFragment's seven view fields to views found by id in the inflated layout, and
 * disconnects them again. The constructor looks each id up under source and assigns the view to
 * the target; a missing id or a view of another type fails with an exception. unbind() clears the
 * target reference first, so a second call throws IllegalStateException. It then nulls every
 * field, so the views cannot be used after onDestroyView.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.lib.car.R;

public class PhotoAddFragment_ViewBinding implements Unbinder {
  private PhotoAddFragment target;

  @UiThread
  public PhotoAddFragment_ViewBinding(PhotoAddFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message raised when the view is missing or has
    // the wrong type.
    target.mSdvCar = Utils.findRequiredViewAsType(source, R.id.photo_add_sdv_car, "field 'mSdvCar'", SimpleDraweeView.class);
    target.mTvCarCount = Utils.findRequiredViewAsType(source, R.id.photo_add_tv_car_count, "field 'mTvCarCount'", TextView.class);
    target.mSdvLicense = Utils.findRequiredViewAsType(source, R.id.photo_add_sdv_license, "field 'mSdvLicense'", SimpleDraweeView.class);
    target.mTvLicenseCount = Utils.findRequiredViewAsType(source, R.id.photo_add_tv_license_count, "field 'mTvLicenseCount'", TextView.class);
    target.mSdvOther = Utils.findRequiredViewAsType(source, R.id.photo_add_sdv_other, "field 'mSdvOther'", SimpleDraweeView.class);
    target.mTvOtherCount = Utils.findRequiredViewAsType(source, R.id.photo_add_tv_other_count, "field 'mTvOtherCount'", TextView.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAddFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdvCar = null;
    target.mTvCarCount = null;
    target.mSdvLicense = null;
    target.mTvLicenseCount = null;
    target.mSdvOther = null;
    target.mTvOtherCount = null;
    target.mLlImage = null;
  }
}
