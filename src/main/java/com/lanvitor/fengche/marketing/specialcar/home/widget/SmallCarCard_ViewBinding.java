package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class SmallCarCard_ViewBinding<T extends SmallCarCard> implements Unbinder {
  protected T target;

  @UiThread
  public SmallCarCard_ViewBinding(T target, View source) {
    this.target = target;

    target.mSdvCarImage = Utils.findRequiredViewAsType(source, R.id.sdv_car_image, "field 'mSdvCarImage'", SimpleDraweeView.class);
    target.mTvNewCarSign = Utils.findRequiredViewAsType(source, R.id.tv_new_car_sign, "field 'mTvNewCarSign'", TextView.class);
    target.mTvTangecheSign = Utils.findRequiredViewAsType(source, R.id.tv_tangeche_sign, "field 'mTvTangecheSign'", TextView.class);
    target.mTvSupportLoanSign = Utils.findRequiredViewAsType(source, R.id.tv_supportloan_sign, "field 'mTvSupportLoanSign'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarModelName = Utils.findRequiredViewAsType(source, R.id.tv_car_model_name, "field 'mTvCarModelName'", TextView.class);
    target.mPvCarPriceInfo = Utils.findRequiredViewAsType(source, R.id.pv_car_price_info, "field 'mPvCarPriceInfo'", PriceView.class);
    target.mAatvCarExtraInfo = Utils.findRequiredViewAsType(source, R.id.aatv_car_extra_info, "field 'mAatvCarExtraInfo'", AutoAddTagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvCarImage = null;
    target.mTvNewCarSign = null;
    target.mTvTangecheSign = null;
    target.mTvSupportLoanSign = null;
    target.mTvCarName = null;
    target.mTvCarModelName = null;
    target.mPvCarPriceInfo = null;
    target.mAatvCarExtraInfo = null;

    this.target = null;
  }
}
