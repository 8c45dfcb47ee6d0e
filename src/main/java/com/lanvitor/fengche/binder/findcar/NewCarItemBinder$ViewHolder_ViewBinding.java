/*
 * Binds the nineteen view fields of a NewCarItemBinder.ViewHolder to the views with matching ids
 * under a source view, and clears them again. The constructor fills every field at once, so the
 * holder's fields are usable as soon as it returns. unbind nulls the same fields and then drops
 * the target. A second unbind finds no target and throws IllegalStateException.
 */
package com.lanvitor.fengche.binder.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

import org.apmem.tools.layouts.FlowLayout;

public class NewCarItemBinder$ViewHolder_ViewBinding<T extends NewCarItemBinder.ViewHolder> implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields; null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public NewCarItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type, and the quoted field name goes into that message, so a layout change breaks here
    // rather than later with a null view.
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.car_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.mCarNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'mCarNumber'", TextView.class);
    target.mCarBrandName = Utils.findRequiredViewAsType(source, R.id.car_brand_name, "field 'mCarBrandName'", TextView.class);
    target.mCarBrandSubName = Utils.findRequiredViewAsType(source, R.id.car_brand_subname, "field 'mCarBrandSubName'", TextView.class);
    target.mCarRegistrationDate = Utils.findRequiredViewAsType(source, R.id.car_registration_date, "field 'mCarRegistrationDate'", TextView.class);
    target.mCarMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'mCarMileage'", TextView.class);
    target.mCarPlateNum = Utils.findRequiredViewAsType(source, R.id.car_plate_num, "field 'mCarPlateNum'", TextView.class);
    target.mCarPriceLabel = Utils.findRequiredViewAsType(source, R.id.car_price_label, "field 'mCarPriceLabel'", TextView.class);
    target.mCarPriceValue = Utils.findRequiredViewAsType(source, R.id.car_price_value, "field 'mCarPriceValue'", TextView.class);
    target.mCarPriceValueOnline = Utils.findRequiredViewAsType(source, R.id.car_price_value_online, "field 'mCarPriceValueOnline'", TextView.class);
    target.mCarStatus = Utils.findRequiredViewAsType(source, R.id.car_status, "field 'mCarStatus'", FlowLayout.class);
    target.mCarAppraisal = Utils.findRequiredViewAsType(source, R.id.car_appraisal, "field 'mCarAppraisal'", TextView.class);
    target.mCarStore = Utils.findRequiredViewAsType(source, R.id.car_store, "field 'mCarStore'", TextView.class);
    // Bound as a plain View, since only its visibility is changed, so no type check is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.car_bottom_view_line, "field 'mViewLine'");
    target.mIvFlipCar = Utils.findRequiredViewAsType(source, R.id.iv_icon_flip_car, "field 'mIvFlipCar'", ImageView.class);
    target.mTvAssessTime = Utils.findRequiredViewAsType(source, R.id.car_assess_time, "field 'mTvAssessTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_car_appraisal_and_time, "field 'mLlTime'", LinearLayout.class);
    target.mPayLabelTime = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_time, "field 'mPayLabelTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the target is only null once the last line below has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder stop referencing the row's views once bindings are
    // released.
    target.mCarImage = null;
    target.mVideoIcon = null;
    target.mCarNumber = null;
    target.mCarBrandName = null;
    target.mCarBrandSubName = null;
    target.mCarRegistrationDate = null;
    target.mCarMileage = null;
    target.mCarPlateNum = null;
    target.mCarPriceLabel = null;
    target.mCarPriceValue = null;
    target.mCarPriceValueOnline = null;
    target.mCarStatus = null;
    target.mCarAppraisal = null;
    target.mCarStore = null;
    target.mViewLine = null;
    target.mIvFlipCar = null;
    target.mTvAssessTime = null;
    target.mLlTime = null;
    target.mPayLabelTime = null;

    // Clearing the target last makes any later unbind hit the check above.
    this.target = null;
  }
}
