/*
 * Connects a SaleOtherFeeFooterBinder row holder to its label and value TextViews. The constructor
 * assigns them by resource id. unbind nulls both fields and the target, so calling unbind twice
 * throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class SaleOtherFeeFooterBinder$ViewHolder_ViewBinding<T extends SaleOtherFeeFooterBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleOtherFeeFooterBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the inflated footer layout as TextViews, or the lookup fails.
    target.itemSaleOtherFeeLabel = Utils.findRequiredViewAsType(source, R.id.item_sale_other_fee_label, "field 'itemSaleOtherFeeLabel'", TextView.class);
    target.itemSaleOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.item_sale_other_fee_value, "field 'itemSaleOtherFeeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so this guard turns a repeat call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSaleOtherFeeLabel = null;
    target.itemSaleOtherFeeValue = null;

    this.target = null;
  }
}
