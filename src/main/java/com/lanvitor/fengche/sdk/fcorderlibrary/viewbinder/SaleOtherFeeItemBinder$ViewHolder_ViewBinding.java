/*
 * Connects a SaleOtherFeeItemBinder row holder to its label and value TextViews. The constructor
 * assigns them by id. unbind nulls them and the target, so a second call to unbind throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class SaleOtherFeeItemBinder$ViewHolder_ViewBinding<T extends SaleOtherFeeItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleOtherFeeItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if the item layout lacks either id or declares it as a different view type.
    target.itemSaleOtherFeeLabel = Utils.findRequiredViewAsType(source, R.id.item_sale_other_fee_label, "field 'itemSaleOtherFeeLabel'", TextView.class);
    target.itemSaleOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.item_sale_other_fee_value, "field 'itemSaleOtherFeeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSaleOtherFeeLabel = null;
    target.itemSaleOtherFeeValue = null;

    this.target = null;
  }
}
