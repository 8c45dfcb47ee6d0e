/*
 * ButterKnife binding for CarCard: the constructor looks up each annotated view by id under the
 * source view and assigns it to the card's field, and unbind clears those fields again.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class CarCard_ViewBinding<T extends CarCard> implements Unbinder {
  protected T target;

  @UiThread
  public CarCard_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type, so the card layout must hold all seven ids.
    target.mSdvCarImage = Utils.findRequiredViewAsType(source, R.id.sdv_car_image, "field 'mSdvCarImage'", SimpleDraweeView.class);
    target.mTvNewCarSign = Utils.findRequiredViewAsType(source, R.id.tv_new_car_sign, "field 'mTvNewCarSign'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mAatvCarExtraInfo = Utils.findRequiredViewAsType(source, R.id.aatv_car_extra_info, "field 'mAatvCarExtraInfo'", AutoAddTagView.class);
    target.mPvCarPriceInfo = Utils.findRequiredViewAsType(source, R.id.pv_car_price_info, "field 'mPvCarPriceInfo'", PriceView.class);
    target.mTvTangecheSign = Utils.findRequiredViewAsType(source, R.id.tv_tangeche_sign, "field 'mTvTangecheSign'", TextView.class);
    target.mTvSupportLoanSign = Utils.findRequiredViewAsType(source, R.id.tv_supportloan_sign, "field 'mTvSupportLoanSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the card's references to its child views.
    target.mSdvCarImage = null;
    target.mTvNewCarSign = null;
    target.mTvCarName = null;
    target.mAatvCarExtraInfo = null;
    target.mPvCarPriceInfo = null;
    target.mTvTangecheSign = null;
    target.mTvSupportLoanSign = null;

    this.target = null;
  }
}
