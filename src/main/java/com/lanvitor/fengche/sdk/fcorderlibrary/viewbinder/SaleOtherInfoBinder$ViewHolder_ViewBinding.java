/*
 * Binds SaleOtherInfoBinder.ViewHolder's nine TextView fields to views in an inflated sale-order
 * item, and releases them again. The constructor runs once per holder, when ButterKnife.bind is
 * called on it, and looks up each view by id in source. unbind nulls the same fields and drops the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class SaleOtherInfoBinder$ViewHolder_ViewBinding<T extends SaleOtherInfoBinder.ViewHolder> implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a repeated unbind call is detected.
     */
    protected T target;

    @UiThread
    public SaleOtherInfoBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView; the quoted field name goes into that error message.
        target.saleReferenceTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_sale_reference_tv, "field 'saleReferenceTv'", TextView.class);
        target.saleReferenceTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_sale_reference_title_tv, "field 'saleReferenceTitleTv'", TextView.class);
        target.saleChannelTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_sale_channel_tv, "field 'saleChannelTv'", TextView.class);
        target.saleChannelNameTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_sale_channel_name_tv, "field 'saleChannelNameTv'", TextView.class);
        target.auctionHighestPriceTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_auction_highest_price_tv, "field 'auctionHighestPriceTv'", TextView.class);
        target.interAuctionHighestPriceTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_inter_auction_highest_price_tv, "field 'interAuctionHighestPriceTv'", TextView.class);
        target.rebateMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_factory_rebate_money_tv, "field 'rebateMoneyTv'", TextView.class);
        target.rebateDateTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_rebate_date_tv, "field 'rebateDateTv'", TextView.class);
        target.rebatePolicyTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_rebate_policy_tv, "field 'rebatePolicyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the view fields are cleared, so the holder stops referencing the item's views.
        target.saleReferenceTv = null;
        target.saleReferenceTitleTv = null;
        target.saleChannelTv = null;
        target.saleChannelNameTv = null;
        target.auctionHighestPriceTv = null;
        target.interAuctionHighestPriceTv = null;
        target.rebateMoneyTv = null;
        target.rebateDateTv = null;
        target.rebatePolicyTv = null;

        this.target = null;
    }
}
