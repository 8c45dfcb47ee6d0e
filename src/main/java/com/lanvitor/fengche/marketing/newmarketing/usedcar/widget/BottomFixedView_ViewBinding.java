/*
 * Fills and clears the four view fields of a BottomFixedView. The constructor looks each id up in
 * source and stores it on target, and unbind nulls those fields and then drops target.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class BottomFixedView_ViewBinding<T extends BottomFixedView> implements Unbinder {
  protected T target;

  @UiThread
  public BottomFixedView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another class, so
    // the layout must declare all four ids with these types.
    target.mLayNinePhotoBtn = Utils.findRequiredViewAsType(source, R.id.lay_nine_photo_btn, "field 'mLayNinePhotoBtn'", LinearLayout.class);
    target.mIvNinePhoto = Utils.findRequiredViewAsType(source, R.id.iv_nine_photo, "field 'mIvNinePhoto'", ImageView.class);
    target.mLaySpecialCarBtn = Utils.findRequiredViewAsType(source, R.id.lay_special_car_btn, "field 'mLaySpecialCarBtn'", LinearLayout.class);
    target.mIvSpecialCar = Utils.findRequiredViewAsType(source, R.id.iv_special_car, "field 'mIvSpecialCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayNinePhotoBtn = null;
    target.mIvNinePhoto = null;
    target.mLaySpecialCarBtn = null;
    target.mIvSpecialCar = null;

    this.target = null;
  }
}
