/*
 * Binds and releases the views of PurchaseOrderCustomerInfoBinder.ViewHolder. The constructor
 * looks up eleven views (ten TextViews and one ImageView) by resource id and stores each,
 * type-checked, in the holder's fields. unbind clears the same fields and then the target, so a
 * second unbind throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class PurchaseOrderCustomerInfoBinder$ViewHolder_ViewBinding<T extends PurchaseOrderCustomerInfoBinder.ViewHolder> implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which treats null as already cleared.
     */
    protected T target;

    @UiThread
    public PurchaseOrderCustomerInfoBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_customer_type_tv, "field 'typeTv'", TextView.class);
        target.telephoneTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_telephone_tv, "field 'telephoneTv'", TextView.class);
        // The only non-text view. The holder attaches its click listener to it after this binding
        // has run.
        target.telephoneIv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_telephone_iv, "field 'telephoneIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_name_tv, "field 'nameTv'", TextView.class);
        target.customerIdNumberTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_customer_id_tv, "field 'customerIdNumberTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_address_tv, "field 'addressTv'", TextView.class);
        target.sourceTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_source_tv, "field 'sourceTv'", TextView.class);
        target.payManTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_info_pay_man_tv, "field 'payManTv'", TextView.class);
        target.openBankNameTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_open_bank_tv, "field 'openBankNameTv'", TextView.class);
        target.bankAccountTV = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_bank_car_id_tv, "field 'bankAccountTV'", TextView.class);
        // A missing id or wrong view type fails here with an exception naming the quoted field.
        target.otherAccountTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_customer_order_account_tv, "field 'otherAccountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.typeTv = null;
        target.telephoneTv = null;
        target.telephoneIv = null;
        target.nameTv = null;
        target.customerIdNumberTv = null;
        target.addressTv = null;
        target.sourceTv = null;
        target.payManTv = null;
        target.openBankNameTv = null;
        target.bankAccountTV = null;
        target.otherAccountTv = null;

        // After this, the object holds no reference to the holder.
        this.target = null;
    }
}
