/*
 * Binds the fourteen view fields of the appraised-car list row holder to child views of a row and
 * clears them again. The constructor looks up each view by resource id and casts it to the type
 * its field expects. unbind nulls every field and then drops the target, so the holder stops
 * referencing the row views and a second unbind call throws IllegalStateException.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

import org.apmem.tools.layouts.FlowLayout;

public class CustomerAppraisedCarAdapter$ViewHolder_ViewBinding<T extends CustomerAppraisedCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerAppraisedCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception if the id is absent from source or the
    // view is not of the given class, and the quoted field description names the field in that
    // failure message.
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", SimpleDraweeView.class);
    target.mCarNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'mCarNumber'", TextView.class);
    target.mCarBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'mCarBrand'", TextView.class);
    target.mCarRegistrationDate = Utils.findRequiredViewAsType(source, R.id.car_registration_date, "field 'mCarRegistrationDate'", TextView.class);
    target.mCarMileage = Utils.findRequiredViewAsType(source, R.id.car_mileage, "field 'mCarMileage'", TextView.class);
    target.mCarNetworkAppraisePrice = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_price, "field 'mCarNetworkAppraisePrice'", TextView.class);
    target.mCarNetworkAppraisePriceValue = Utils.findRequiredViewAsType(source, R.id.car_network_appraise_price_value, "field 'mCarNetworkAppraisePriceValue'", TextView.class);
    target.mCarSellPrice = Utils.findRequiredViewAsType(source, R.id.car_sell_price, "field 'mCarSellPrice'", TextView.class);
    // Unlike the other fields this one is a FlowLayout, the container into which the holder later
    // adds one status chip per car tag.
    target.mCarStatus = Utils.findRequiredViewAsType(source, R.id.car_status, "field 'mCarStatus'", FlowLayout.class);
    target.mCarAppraisal = Utils.findRequiredViewAsType(source, R.id.car_appraisal, "field 'mCarAppraisal'", TextView.class);
    target.mCarSplitBelong = Utils.findRequiredViewAsType(source, R.id.car_split_belong, "field 'mCarSplitBelong'", TextView.class);
    target.mCarSale = Utils.findRequiredViewAsType(source, R.id.car_sale, "field 'mCarSale'", TextView.class);
    target.mCarViewShareSync = Utils.findRequiredViewAsType(source, R.id.car_view_share_sync, "field 'mCarViewShareSync'", TextView.class);
    target.mCarStore = Utils.findRequiredViewAsType(source, R.id.car_store, "field 'mCarStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes unbind one-shot: the first call clears target at the end, so any repeat
    // call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarImage = null;
    target.mCarNumber = null;
    target.mCarBrand = null;
    target.mCarRegistrationDate = null;
    target.mCarMileage = null;
    target.mCarNetworkAppraisePrice = null;
    target.mCarNetworkAppraisePriceValue = null;
    target.mCarSellPrice = null;
    target.mCarStatus = null;
    target.mCarAppraisal = null;
    target.mCarSplitBelong = null;
    target.mCarSale = null;
    target.mCarViewShareSync = null;
    target.mCarStore = null;

    // Clearing target last, after the fields, is what arms the repeat-call guard above.
    this.target = null;
  }
}
