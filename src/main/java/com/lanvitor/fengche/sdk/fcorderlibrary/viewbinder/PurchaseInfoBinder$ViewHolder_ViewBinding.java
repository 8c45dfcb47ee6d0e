/*
 * Binds and releases the views of PurchaseInfoBinder.ViewHolder. The constructor looks up thirteen
 * views (eleven TextViews and two LinearLayouts) in the inflated row by resource id and stores
 * each, checked against its type, in the holder's fields. unbind later clears those same fields
 * and drops the target, so the pair must be used once, in that order. ButterKnife.bind in the
 * holder's constructor is what creates this object.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class PurchaseInfoBinder$ViewHolder_ViewBinding<T extends PurchaseInfoBinder.ViewHolder> implements Unbinder {

    /**
     * Holder whose fields are filled. It is null after unbind, which is what the guard in unbind
     * tests.
     */
    protected T target;

    @UiThread
    public PurchaseInfoBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent or the view has
        // another type. The quoted text names the field in that error.
        target.purchasePriceTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_purchase_price_tv, "field 'purchasePriceTv'", TextView.class);
        target.earnestTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_earnest_tv, "field 'earnestTv'", TextView.class);
        target.estimatefixPriceTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_estimatefix_price_tv, "field 'estimatefixPriceTv'", TextView.class);
        target.placePriceTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_place_price_tv, "field 'placePriceTv'", TextView.class);
        target.basePriceTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_sale_baseprice_tv, "field 'basePriceTv'", TextView.class);
        target.transferTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_transfer_tv, "field 'transferTv'", TextView.class);
        target.purchaseTypeTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_purchase_type_tv, "field 'purchaseTypeTv'", TextView.class);
        target.cooperationCompanyTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_cooperation_company_tv, "field 'cooperationCompanyTv'", TextView.class);
        target.cooperationMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_cooperation_money_tv, "field 'cooperationMoneyTv'", TextView.class);
        target.assessorTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_assessor_tv, "field 'assessorTv'", TextView.class);
        target.purchaseDateTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_purchase_date_tv, "field 'purchaseDateTv'", TextView.class);
        // These two containers wrap the cooperation label and values, and PurchaseInfoBinder
        // toggles their visibility as a whole.
        target.cooperationInfoLabelLl = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_cooperation_info_label_ll, "field 'cooperationInfoLabelLl'", LinearLayout.class);
        target.cooperationInfoLl = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_cooperation_info_ll, "field 'cooperationInfoLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Every field set in the constructor is cleared here. A field added there must also be
        // nulled here.
        target.purchasePriceTv = null;
        target.earnestTv = null;
        target.estimatefixPriceTv = null;
        target.placePriceTv = null;
        target.basePriceTv = null;
        target.transferTv = null;
        target.purchaseTypeTv = null;
        target.cooperationCompanyTv = null;
        target.cooperationMoneyTv = null;
        target.assessorTv = null;
        target.purchaseDateTv = null;
        target.cooperationInfoLabelLl = null;
        target.cooperationInfoLl = null;

        // Dropping the target is what makes any later unbind call fail through the guard above.
        this.target = null;
    }
}
