/*
 * Resolves the fourteen view fields of SaleOrderCustomerInfoBinder.ViewHolder from its inflated
 * customer-info row and releases them on unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the quoted field if an id is
 * absent or the view has a different class. unbind clears the same fields and then the target, so
 * a second call throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class SaleOrderCustomerInfoBinder$ViewHolder_ViewBinding<T extends SaleOrderCustomerInfoBinder.ViewHolder>
    implements Unbinder {

  /**
   * The holder being populated. It becomes null after unbind.
   */
  protected T target;

  /**
   * Called on the UI thread with the holder's root view. source must contain every id below, or
   * construction fails at the first missing one.
   */
  @UiThread
  public SaleOrderCustomerInfoBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.customerTypeTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_customer_type_tv, "field 'customerTypeTv'",
            TextView.class);
    target.telephoneTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_telephone_tv, "field 'telephoneTv'",
            TextView.class);
    // Resolved as ImageView because the holder only uses it as a tap target and toggles its
    // visibility.
    target.telephoneIv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_telephone_iv, "field 'telephoneIv'",
            ImageView.class);
    target.nameTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_name_tv, "field 'nameTv'", TextView.class);
    target.sourceTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_source_tv, "field 'sourceTv'",
            TextView.class);
    target.idTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_customer_id_tv, "field 'idTv'",
            TextView.class);
    target.addressTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_address_tv, "field 'addressTv'",
            TextView.class);
    target.payManTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_info_pay_man_tv, "field 'payManTv'",
            TextView.class);
    target.openBankTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_open_bank_tv, "field 'openBankTv'",
            TextView.class);
    target.bankAccountTV = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_bank_car_id_tv, "field 'bankAccountTV'",
            TextView.class);
    target.orderAccountTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_order_account_tv, "field 'orderAccountTv'",
            TextView.class);
    // moreInfoRl and the two LinearLayouts below are containers, since the binder changes their
    // visibility and children rather than their text.
    target.moreInfoRl = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_customer_more_info_rl, "field 'moreInfoRl'",
            RelativeLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customerTypeTv = null;
    target.telephoneTv = null;
    target.telephoneIv = null;
    target.nameTv = null;
    target.sourceTv = null;
    target.idTv = null;
    target.addressTv = null;
    target.payManTv = null;
    target.openBankTv = null;
    target.bankAccountTV = null;
    target.orderAccountTv = null;
    target.moreInfoRl = null;
    target.ll_root = null;
    target.ll_content = null;

    // Dropping target makes the guard above trip on any later unbind.
    this.target = null;
  }
}
