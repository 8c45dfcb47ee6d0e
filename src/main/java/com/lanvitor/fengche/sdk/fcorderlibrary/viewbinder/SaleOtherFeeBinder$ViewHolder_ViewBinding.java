/*
 * Connects a SaleOtherFeeBinder row holder to its inflated views. The constructor looks up three
 * views by resource id and stores them in the holder's fields. unbind nulls those fields and the
 * target, so the holder must be bound before it is unbound.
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

public class SaleOtherFeeBinder$ViewHolder_ViewBinding<T extends SaleOtherFeeBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleOtherFeeBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, so the layout must contain all three views.
    target.otherFeeNumTv = Utils.findRequiredViewAsType(source, R.id.item_sale_order_other_fee_tv, "field 'otherFeeNumTv'", TextView.class);
    target.otherFeeLl = Utils.findRequiredViewAsType(source, R.id.item_sale_order_other_fee_ll, "field 'otherFeeLl'", LinearLayout.class);
    target.otherCome = Utils.findRequiredViewAsType(source, R.id.other_come, "field 'otherCome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared below, so a second unbind on the same binding always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.otherFeeNumTv = null;
    target.otherFeeLl = null;
    target.otherCome = null;

    this.target = null;
  }
}
