/*
 * Connects each view field of an AuditSaleListBinder.ViewHolder to its view in the inflated item
 * layout, and later releases those references. The constructor looks up every id under the given
 * root view and assigns the result to the matching field of the target. unbind then clears the
 * same thirteen fields and drops the target, so it works only after construction and only once.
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

public class AuditSaleListBinder$ViewHolder_ViewBinding<T extends AuditSaleListBinder.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings already cleared.
   */
  protected T target;

  @UiThread
  public AuditSaleListBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the requested class; the quoted field description is used in that
    // message.
    target.createTimeAndTypeTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_create_time_and_type, "field 'createTimeAndTypeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_status_tv, "field 'statusTv'", TextView.class);
    // The image slot is requested as a Fresco SimpleDraweeView rather than a TextView, so the
    // layout must use that class for this id.
    target.carImageSdv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_image, "field 'carImageSdv'", SimpleDraweeView.class);
    target.plateTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_plate, "field 'plateTv'", TextView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_brand_tv, "field 'brandTv'", TextView.class);
    target.dateAndMileTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_date_and_mile, "field 'dateAndMileTv'", TextView.class);
    target.netPriceTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_price_online, "field 'netPriceTv'", TextView.class);
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_store_tv, "field 'storeTv'", TextView.class);
    target.earnestTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_earnest_tv, "field 'earnestTv'", TextView.class);
    target.dealPriceTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_deal_price_tv, "field 'dealPriceTv'", TextView.class);
    target.sellerTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_seller_tv, "field 'sellerTv'", TextView.class);
    target.buyerTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_buyer_tv, "field 'buyerTv'", TextView.class);
    target.appraiserTv = Utils.findRequiredViewAsType(source, R.id.audit_sale_order_car_appraiser_tv, "field 'appraiserTv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call through to this one so these fields are also
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.createTimeAndTypeTv = null;
    target.statusTv = null;
    target.carImageSdv = null;
    target.plateTv = null;
    target.brandTv = null;
    target.dateAndMileTv = null;
    target.netPriceTv = null;
    target.storeTv = null;
    target.earnestTv = null;
    target.dealPriceTv = null;
    target.sellerTv = null;
    target.buyerTv = null;
    target.appraiserTv = null;

    // Dropping the target here is what makes any later unbind call throw.
    this.target = null;
  }
}
