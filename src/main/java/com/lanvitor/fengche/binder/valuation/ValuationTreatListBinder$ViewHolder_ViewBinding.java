/*
 * ButterKnife-style view binding for the valuation list row holder. The constructor looks up each
 * of the nine row views by resource id in the inflated item view and assigns it to the matching
 * package-visible field of ValuationTreatListBinder.ViewHolder. unbind() nulls those fields again
 * and may be called only once per binding.
 */
package com.lanvitor.fengche.binder.valuation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class ValuationTreatListBinder$ViewHolder_ViewBinding<T extends ValuationTreatListBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ValuationTreatListBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type, so a layout change shows up when the holder is built.
    target.applyDateTv = Utils.findRequiredViewAsType(source, R.id.valuation_apply_date, "field 'applyDateTv'", TextView.class);
    target.carImageTv = Utils.findRequiredViewAsType(source, R.id.valuation_list_car_image_tv, "field 'carImageTv'", SimpleDraweeView.class);
    target.carPlateTv = Utils.findRequiredViewAsType(source, R.id.valuation_list_car_plate_sdv, "field 'carPlateTv'", TextView.class);
    target.carBrandTv = Utils.findRequiredViewAsType(source, R.id.valuation_list_car_brand_tv, "field 'carBrandTv'", TextView.class);
    target.carDateAndMileTv = Utils.findRequiredViewAsType(source, R.id.valuation_list_car_date_and_mile_tv, "field 'carDateAndMileTv'", TextView.class);
    target.carPriceNumTv = Utils.findRequiredViewAsType(source, R.id.valuation_list_car_price_num_tv, "field 'carPriceNumTv'", TextView.class);
    target.applyReasonTv = Utils.findRequiredViewAsType(source, R.id.valuation_apply_reason_tv, "field 'applyReasonTv'", TextView.class);
    target.carStoreTv = Utils.findRequiredViewAsType(source, R.id.valuation_list_car_store_tv, "field 'carStoreTv'", TextView.class);
    target.applicantTv = Utils.findRequiredViewAsType(source, R.id.valuation_list_applicant_tv, "field 'applicantTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call lands here because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applyDateTv = null;
    target.carImageTv = null;
    target.carPlateTv = null;
    target.carBrandTv = null;
    target.carDateAndMileTv = null;
    target.carPriceNumTv = null;
    target.applyReasonTv = null;
    target.carStoreTv = null;
    target.applicantTv = null;

    // Clearing target lets the holder be collected and marks this binding as used up.
    this.target = null;
  }
}
