/*
 * Wires OrderViewHolder to its row view. The constructor finds each required id under the source
 * view, checks its type and stores it in the holder, then attaches a click listener on the click
 * layout that calls goToItemDetail. unbind reverses this: it nulls the fields, detaches that
 * listener and drops both references. After that the binding is spent, and a second unbind throws.
 */
package com.lanvitor.fengche.binder.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class OrderViewHolder_ViewBinding<T extends OrderViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View clickView;

  /**
   * target is final so the anonymous listener can capture it; the listener then holds the holder
   * until unbind detaches it.
   */
  @UiThread
  public OrderViewHolder_ViewBinding(final T target, View source) {
    this.target = target;
    
    View view;
    // The message names both the field and the method because this one view feeds both the field
    // and the click handler. A missing id or a view that is not a LinearLayout throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.item_click_view, "field 'mItemClickLayout' and method 'goToItemDetail'");
    target.mItemClickLayout = Utils.castView(view, R.id.item_click_view, "field 'mItemClickLayout'", LinearLayout.class);
    clickView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables on the next
    // main-thread post, so a quick double tap opens the detail only once.
    view.setOnClickListener(new DebouncingOnClickListener(){
      
      @Override
      public void doClick(View view){
        target.goToItemDetail();
      }
      
    });
    // Each of these lookups throws if its id is missing, so the inflated layout must contain every
    // id, including the leasing text view.
    target.mOrderItemCreatTimeAndType = Utils.findRequiredViewAsType(source, R.id.order_item_creat_time_and_type, "field 'mOrderItemCreatTimeAndType'", TextView.class);
    target.mOrderItemOrderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_status_txt, "field 'mOrderItemOrderStatusTxt'", TextView.class);
    target.mOrderItemCarImage = Utils.findRequiredViewAsType(source, R.id.order_item_car_image, "field 'mOrderItemCarImage'", SimpleDraweeView.class);
    target.mOrderItemCarPlate = Utils.findRequiredViewAsType(source, R.id.order_item_car_plate, "field 'mOrderItemCarPlate'", TextView.class);
    target.mOrderItemCarBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_brand_txt, "field 'mOrderItemCarBrandTxt'", TextView.class);
    target.mOrderItemCarDateAndMile = Utils.findRequiredViewAsType(source, R.id.order_item_car_date_and_mile, "field 'mOrderItemCarDateAndMile'", TextView.class);
    target.mOrderItemCarPriceOnline = Utils.findRequiredViewAsType(source, R.id.order_item_car_price_online, "field 'mOrderItemCarPriceOnline'", TextView.class);
    target.mOrderItemOrderInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_info_txt, "field 'mOrderItemOrderInfoTxt'", TextView.class);
    target.mOrderItemCarStoreTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_store_txt, "field 'mOrderItemCarStoreTxt'", TextView.class);
    target.mOrderItemPriceInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_price_info_txt, "field 'mOrderItemPriceInfoTxt'", TextView.class);
    target.mOrderItemDealPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_item_deal_price_txt, "field 'mOrderItemDealPriceTxt'", TextView.class);
    target.mOrderLeasingItemTxt = Utils.findRequiredViewAsType(source, R.id.order_leasing_item_car_brand_txt, "field 'mOrderLeasingItemTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mItemClickLayout = null;
    target.mOrderItemCreatTimeAndType = null;
    target.mOrderItemOrderStatusTxt = null;
    target.mOrderItemCarImage = null;
    target.mOrderItemCarPlate = null;
    target.mOrderItemCarBrandTxt = null;
    target.mOrderItemCarDateAndMile = null;
    target.mOrderItemCarPriceOnline = null;
    target.mOrderItemOrderInfoTxt = null;
    target.mOrderItemCarStoreTxt = null;
    target.mOrderItemPriceInfoTxt = null;
    target.mOrderItemDealPriceTxt = null;
    target.mOrderLeasingItemTxt = null;

    // Removing the listener stops taps from reaching a holder whose fields are now null.
    clickView.setOnClickListener(null);
    clickView = null;
    this.target = null;
  }
}
