/*
 * Binds the thirteen view fields of an AuditPurchaseListBinder.ViewHolder to views inside
 * item_view_audit_purchase_order, and clears them again. The constructor stores the holder and
 * then looks up each id in source, checking that the view has the requested class. unbind nulls
 * every field, then the stored target. That makes the instance single-use: calling unbind a second
 * time throws IllegalStateException. The fields are package-private on the holder, which lets this
 * class in the same package assign them directly.
 */
package com.lanvitor.fengche.binder.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class AuditPurchaseListBinder$ViewHolder_ViewBinding<T extends AuditPurchaseListBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AuditPurchaseListBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view has another
    // class. The quoted field name identifies the field in that error.
    target.createTimeAndTypeTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_create_time_and_type, "field 'createTimeAndTypeTv'", TextView.class);
    target.carStatusTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_status_tv, "field 'carStatusTv'", TextView.class);
    // The class argument, not the id, decides the check. The view with id
    // audit_purchase_order_car_image_tv must be a SimpleDraweeView, and the one with id
    // audit_purchase_order_car_plate_sdv (next line) must be a TextView.
    target.carImagesdv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_image_tv, "field 'carImagesdv'", SimpleDraweeView.class);
    target.carPlateTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_plate_sdv, "field 'carPlateTv'", TextView.class);
    target.carBrandTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_brand_tv, "field 'carBrandTv'", TextView.class);
    target.carDateAndMileTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_date_and_mile_tv, "field 'carDateAndMileTv'", TextView.class);
    target.carPurchasePriceTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_purchase_price_tv, "field 'carPurchasePriceTv'", TextView.class);
    target.leasingCarBrandTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_leasing_car_brand_tv, "field 'leasingCarBrandTv'", TextView.class);
    target.orderInfoTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_owner_tv, "field 'orderInfoTv'", TextView.class);
    target.appraiserTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_appraiser_tv, "field 'appraiserTv'", TextView.class);
    target.carStoreTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_car_store_tv, "field 'carStoreTv'", TextView.class);
    target.priceInfoTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_price_info_tv, "field 'priceInfoTv'", TextView.class);
    target.dealPriceTv = Utils.findRequiredViewAsType(source, R.id.audit_purchase_order_deal_price_tv, "field 'dealPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.createTimeAndTypeTv = null;
    target.carStatusTv = null;
    target.carImagesdv = null;
    target.carPlateTv = null;
    target.carBrandTv = null;
    target.carDateAndMileTv = null;
    target.carPurchasePriceTv = null;
    target.leasingCarBrandTv = null;
    target.orderInfoTv = null;
    target.appraiserTv = null;
    target.carStoreTv = null;
    target.priceInfoTv = null;
    target.dealPriceTv = null;

    // Last step; releases the holder and arms the guard above.
    this.target = null;
  }
}
