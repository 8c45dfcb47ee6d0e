/*
 * Fills the view fields of OrderItemVarietyBinder.OrderViewHolder from a row view and clears them
 * again. The constructor looks up each required id under the source view, checks its type and
 * writes it into the holder. unbind sets every one of those fields back to null and drops the
 * holder reference. A binding can be unbound only once, and the holder's fields hold views only
 * between construction and unbind.
 */
package com.lanvitor.fengche.binder.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class OrderItemVarietyBinder$OrderViewHolder_ViewBinding<T extends OrderItemVarietyBinder.OrderViewHolder> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public OrderItemVarietyBinder$OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    
    // Each lookup throws IllegalStateException, naming the field in its message, if the id is
    // absent under source or the view is not of the given class. A layout lacking any of these
    // thirteen ids therefore fails when the holder is created, not later.
    target.mIntevalLayout = Utils.findRequiredViewAsType(source, R.id.inteval_layout, "field 'mIntevalLayout'", LinearLayout.class);
    target.mOrderItemCreatTimeAndType = Utils.findRequiredViewAsType(source, R.id.order_item_creat_time_and_type, "field 'mOrderItemCreatTimeAndType'", TextView.class);
    target.mOrderItemOrderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_status_txt, "field 'mOrderItemOrderStatusTxt'", TextView.class);
    target.mOrderItemCarImage = Utils.findRequiredViewAsType(source, R.id.order_item_car_image, "field 'mOrderItemCarImage'", SimpleDraweeView.class);
    target.mOrderItemCarPlate = Utils.findRequiredViewAsType(source, R.id.order_item_car_plate, "field 'mOrderItemCarPlate'", TextView.class);
    target.mOrderItemCarImageLayout = Utils.findRequiredViewAsType(source, R.id.order_item_car_image_layout, "field 'mOrderItemCarImageLayout'", FrameLayout.class);
    target.mOrderItemCarBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_brand_txt, "field 'mOrderItemCarBrandTxt'", TextView.class);
    target.mOrderItemCarDateAndMile = Utils.findRequiredViewAsType(source, R.id.order_item_car_date_and_mile, "field 'mOrderItemCarDateAndMile'", TextView.class);
    target.mOrderItemCarPriceOnline = Utils.findRequiredViewAsType(source, R.id.order_item_car_price_online, "field 'mOrderItemCarPriceOnline'", TextView.class);
    target.mOrderItemOrderInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_info_txt, "field 'mOrderItemOrderInfoTxt'", TextView.class);
    target.mOrderItemCarStoreTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_store_txt, "field 'mOrderItemCarStoreTxt'", TextView.class);
    target.mOrderItemPriceInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_price_info_txt, "field 'mOrderItemPriceInfoTxt'", TextView.class);
    target.mOrderItemDealPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_item_deal_price_txt, "field 'mOrderItemDealPriceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Second and later calls fail here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mIntevalLayout = null;
    target.mOrderItemCreatTimeAndType = null;
    target.mOrderItemOrderStatusTxt = null;
    target.mOrderItemCarImage = null;
    target.mOrderItemCarPlate = null;
    target.mOrderItemCarImageLayout = null;
    target.mOrderItemCarBrandTxt = null;
    target.mOrderItemCarDateAndMile = null;
    target.mOrderItemCarPriceOnline = null;
    target.mOrderItemOrderInfoTxt = null;
    target.mOrderItemCarStoreTxt = null;
    target.mOrderItemPriceInfoTxt = null;
    target.mOrderItemDealPriceTxt = null;

    // Clearing the reference releases the holder and arms the check above.
    this.target = null;
  }
}
