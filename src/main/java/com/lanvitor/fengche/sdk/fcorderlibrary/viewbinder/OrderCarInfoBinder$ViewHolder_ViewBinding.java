/*
 * Connects the six views of an OrderCarInfoBinder.ViewHolder. The constructor finds each one by id
 * in the source view and casts it to the field's type; unbind sets every field and the stored
 * target to null. A second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderCarInfoBinder$ViewHolder_ViewBinding<T extends OrderCarInfoBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderCarInfoBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds a different view type, naming the quoted
    // field in the error; this one must be a Fresco SimpleDraweeView.
    target.carImageSdv = Utils.findRequiredViewAsType(source, R.id.item_car_order_info_car_image, "field 'carImageSdv'", SimpleDraweeView.class);
    target.carPlateTv = Utils.findRequiredViewAsType(source, R.id.item_car_order_info_car_plate, "field 'carPlateTv'", TextView.class);
    target.carBrandTv = Utils.findRequiredViewAsType(source, R.id.item_car_order_info_car_brand_tv, "field 'carBrandTv'", TextView.class);
    target.firstLicensePlateDate = Utils.findRequiredViewAsType(source, R.id.item_car_order_info_car_date_tv, "field 'firstLicensePlateDate'", TextView.class);
    target.mileTv = Utils.findRequiredViewAsType(source, R.id.item_car_order_info_car_mile_tv, "field 'mileTv'", TextView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.item_car_order_info_car_person_info_tv, "field 'personTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carImageSdv = null;
    target.carPlateTv = null;
    target.carBrandTv = null;
    target.firstLicensePlateDate = null;
    target.mileTv = null;
    target.personTv = null;

    this.target = null;
  }
}
