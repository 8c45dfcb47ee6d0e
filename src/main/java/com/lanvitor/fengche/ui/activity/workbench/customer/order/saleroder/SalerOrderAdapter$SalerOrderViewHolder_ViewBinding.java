/*
 * Binds the views of one sale-order list row to a SalerOrderViewHolder and wires the row's click
 * to goToItemDetail. The constructor looks up each required view in the item layout and assigns it
 * to the holder's field. It keeps the clickable row view in a field so that unbind can detach the
 * listener. unbind later clears every field, and it may run only once per binding.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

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
import com.lanvitor.fengche.R;

public class SalerOrderAdapter$SalerOrderViewHolder_ViewBinding<T extends SalerOrderAdapter.SalerOrderViewHolder> implements Unbinder {
    /**
     * Holder that receives the views; it is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can replace the listener; the holder's LinearLayout field is cleared
     * separately.
     */
    private View itemClickView;

    @UiThread
    public SalerOrderAdapter$SalerOrderViewHolder_ViewBinding(final T holder, View source) {
        this.target = holder;

        View view;
        // Butter Knife's findRequiredView throws if the id is absent from the layout, so a missing
        // view fails at bind time rather than later at click time. The message string names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.item_click_view, "field 'mItemClickLayout' and method 'goToItemDetail'");
        holder.mItemClickLayout = Utils.castView(view, R.id.item_click_view, "field 'mItemClickLayout'", LinearLayout.class);
        itemClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the detail
        // page once. The listener is passed through Zeus.newEventDelegate before it is installed.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.goToItemDetail();
            }

        }));
        holder.mOrderItemCreatTimeAndType = Utils.findRequiredViewAsType(source, R.id.order_item_creat_time_and_type, "field 'mOrderItemCreatTimeAndType'", TextView.class);
        holder.mOrderItemOrderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_status_txt, "field 'mOrderItemOrderStatusTxt'", TextView.class);
        holder.mOrderItemCarImage = Utils.findRequiredViewAsType(source, R.id.order_item_car_image, "field 'mOrderItemCarImage'", SimpleDraweeView.class);
        holder.mOrderItemCarPlate = Utils.findRequiredViewAsType(source, R.id.order_item_car_plate, "field 'mOrderItemCarPlate'", TextView.class);
        holder.mOrderItemCarBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_brand_txt, "field 'mOrderItemCarBrandTxt'", TextView.class);
        holder.mOrderItemCarDateAndMile = Utils.findRequiredViewAsType(source, R.id.order_item_car_date_and_mile, "field 'mOrderItemCarDateAndMile'", TextView.class);
        holder.mOrderItemCarPriceOnline = Utils.findRequiredViewAsType(source, R.id.order_item_car_price_online, "field 'mOrderItemCarPriceOnline'", TextView.class);
        holder.mOrderItemOrderInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_order_info_txt, "field 'mOrderItemOrderInfoTxt'", TextView.class);
        holder.mOrderItemCarStoreTxt = Utils.findRequiredViewAsType(source, R.id.order_item_car_store_txt, "field 'mOrderItemCarStoreTxt'", TextView.class);
        holder.mOrderItemPriceInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_item_price_info_txt, "field 'mOrderItemPriceInfoTxt'", TextView.class);
        holder.mOrderItemDealPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_item_deal_price_txt, "field 'mOrderItemDealPriceTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws rather than silently clearing
        // nothing.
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

        // The listener goes through Zeus.newEventDelegate(null) here too, mirroring how it was
        // installed in the constructor.
        itemClickView.setOnClickListener(Zeus.newEventDelegate(null));
        itemClickView = null;

        this.target = null;
    }
}
