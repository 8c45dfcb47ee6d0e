/*
 * Connects an edit-row holder of SaleOtherFeeEditItemBinder to its inflated views. The constructor
 * finds the label TextView and the amount EditText by id and assigns them. unbind nulls both
 * fields and the target, so a second call throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class SaleOtherFeeEditItemBinder$ViewHolder_ViewBinding<T extends SaleOtherFeeEditItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleOtherFeeEditItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks either id or holds a view of another type.
    target.otherChargeEtLabel = Utils.findRequiredViewAsType(source, R.id.other_charge_et_label, "field 'otherChargeEtLabel'", TextView.class);
    target.otherChargeEtFee = Utils.findRequiredViewAsType(source, R.id.other_charge_et_fee, "field 'otherChargeEtFee'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind a one-time operation for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.otherChargeEtLabel = null;
    target.otherChargeEtFee = null;

    this.target = null;
  }
}
