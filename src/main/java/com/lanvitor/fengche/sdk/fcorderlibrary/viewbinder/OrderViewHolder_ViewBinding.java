/*
 * Binds each view field of an OrderViewHolder by its resource id and routes taps on the row layout
 * to goToItemDetail. unbind releases these bindings.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

/**
 * The type parameter lets the same binding serve OrderViewHolder and its subclasses.
 */
public class OrderViewHolder_ViewBinding<T extends OrderViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View clickedView;

  @UiThread
  public OrderViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The description string names the field
    // and the method for that error.
    view = Utils.findRequiredView(source, R.id.item_click_view, "field 'mItemClickLayout' and method 'goToItemDetail'");
    target.mItemClickLayout = Utils.castView(view, R.id.item_click_view, "field 'mItemClickLayout'", LinearLayout.class);
    clickedView = view;
    // The DebouncingOnClickListener ignores a second tap arriving before the first has been
    // handled. It is wrapped by Zeus.newEventDelegate before it is attached.
    clickedView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToItemDetail();
      }
    }));
    // Each lookup both requires the view and checks that it has the stated class.
    target.mOrderItemCreatTimeAndType = Utils.findRequiredViewAsType(source, R.id.order_item_creat_time_and_type, "field 'mOrderItemCreatTimeAndType'", TextView.class);
    target.mOrderItemOrderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_status_txt, "field 'mOrderItemOrderStatusTxt'", TextView.class);
    target.mOrderItemCarImage = Utils.findRequiredViewAsType(source, R.id.order_item_car_image, "field 'mOrderItemCarImage'", SimpleDraweeView.class);
    target.mOrderItemCarPlate = Utils.findRequiredViewAsType(source, R.id.order_item_car_plate, "field 'mOrderItemCarPlate'", TextView.class);
    target.mOrderItemCarBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_brand_txt, "field 'mOrderItemCarBrandTxt'", TextView.class);
    target.mOrderItemCarDateAndMile = Utils.findRequiredViewAsType(source, R.id.order_item_car_date_and_mile, "field 'mOrderItemCarDateAndMile'", TextView.class);
    target.mOrderItemOrderInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_info_txt, "field 'mOrderItemOrderInfoTxt'", TextView.class);
    target.mOrderItemCarStoreTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_store_txt, "field 'mOrderItemCarStoreTxt'", TextView.class);
    target.mOrderItemPriceInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_price_info_txt, "field 'mOrderItemPriceInfoTxt'", TextView.class);
    target.mOrderItemDealPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_item_deal_price_txt, "field 'mOrderItemDealPriceTxt'", TextView.class);
    target.mOrderLeasingItemVNumber = Utils.findRequiredViewAsType(source, R.id.order_item_car_v_number, "field 'mOrderLeasingItemVNumber'", TextView.class);
    target.mOrderItemCarPriceOnline = Utils.findRequiredViewAsType(source, R.id.order_item_car_price_online, "field 'mOrderItemCarPriceOnline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemClickLayout = null;
    target.mOrderItemCreatTimeAndType = null;
    target.mOrderItemOrderStatusTxt = null;
    target.mOrderItemCarImage = null;
    target.mOrderItemCarPlate = null;
    target.mOrderItemCarBrandTxt = null;
    target.mOrderItemCarDateAndMile = null;
    target.mOrderItemOrderInfoTxt = null;
    target.mOrderItemCarStoreTxt = null;
    target.mOrderItemPriceInfoTxt = null;
    target.mOrderItemDealPriceTxt = null;
    target.mOrderLeasingItemVNumber = null;
    target.mOrderItemCarPriceOnline = null;

    // The row's listener is swapped for one built from null, so goToItemDetail is no longer called
    // through the listener attached at construction.
    clickedView.setOnClickListener(Zeus.newEventDelegate(null));
    clickedView = null;

    this.target = null;
  }
}
