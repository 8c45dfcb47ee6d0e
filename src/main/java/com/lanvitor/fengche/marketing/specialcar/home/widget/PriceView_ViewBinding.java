/*
 * Wires the eleven child views of a PriceView to its fields by resource id and clears them again.
 * The constructor finds each view under source and throws, naming the field, when one is missing
 * or of the wrong class. The two spacers are taken as plain Views, so for them only their presence
 * is checked. unbind nulls every field and the stored target, after which a second unbind throws.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class PriceView_ViewBinding<T extends PriceView> implements Unbinder {
  protected T target;

  @UiThread
  public PriceView_ViewBinding(T target, View source) {
    this.target = target;

    target.mLayUsedCarPriceListStyleContainer = Utils.findRequiredViewAsType(source, R.id.lay_used_car_price_list_style_container, "field 'mLayUsedCarPriceListStyleContainer'", LinearLayout.class);
    target.mLayListStyleContainer = Utils.findRequiredViewAsType(source, R.id.lay_list_style_container, "field 'mLayListStyleContainer'", LinearLayout.class);
    target.mLayLongPicStyleContainer = Utils.findRequiredViewAsType(source, R.id.lay_long_pic_style_container, "field 'mLayLongPicStyleContainer'", LinearLayout.class);
    target.mTvListStyleUsedCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_list_style_used_car_price, "field 'mTvListStyleUsedCarPrice'", TextView.class);
    // findRequiredView skips the type cast, since the field is declared as View and PriceView only
    // replaces its layout params.
    target.mDivideDistanceUsedCar = Utils.findRequiredView(source, R.id.divide_distance_used_car, "field 'mDivideDistanceUsedCar'");
    target.mTvListStyleUsedCarGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_list_style_used_car_guide_price, "field 'mTvListStyleUsedCarGuidePrice'", TextView.class);
    target.mTvListStyleOne = Utils.findRequiredViewAsType(source, R.id.tv_list_style_one, "field 'mTvListStyleOne'", TextView.class);
    target.mDivideDistanceListStyle = Utils.findRequiredView(source, R.id.divide_distance_list_style, "field 'mDivideDistanceListStyle'");
    target.mTvListStyleTwo = Utils.findRequiredViewAsType(source, R.id.tv_list_style_two, "field 'mTvListStyleTwo'", TextView.class);
    target.mTvLongPicStyleUsedCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_long_pic_style_used_car_price, "field 'mTvLongPicStyleUsedCarPrice'", TextView.class);
    target.mTvLongPicStyleUsedCarGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_long_pic_style_used_car_guide_price, "field 'mTvLongPicStyleUsedCarGuidePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayUsedCarPriceListStyleContainer = null;
    target.mLayListStyleContainer = null;
    target.mLayLongPicStyleContainer = null;
    target.mTvListStyleUsedCarPrice = null;
    target.mDivideDistanceUsedCar = null;
    target.mTvListStyleUsedCarGuidePrice = null;
    target.mTvListStyleOne = null;
    target.mDivideDistanceListStyle = null;
    target.mTvListStyleTwo = null;
    target.mTvLongPicStyleUsedCarPrice = null;
    target.mTvLongPicStyleUsedCarGuidePrice = null;

    // Dropping the target ends this binder's reference to the PriceView, which also arms the check
    // above for a repeat call.
    this.target = null;
  }
}
