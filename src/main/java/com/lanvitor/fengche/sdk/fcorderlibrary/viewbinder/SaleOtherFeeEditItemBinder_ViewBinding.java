/*
 * Connects the outer SaleOtherFeeEditItemBinder's own label and amount fields to views found in a
 * given source view. The constructor assigns both fields by resource id. unbind nulls them and the
 * target, so unbind can run only once.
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

public class SaleOtherFeeEditItemBinder_ViewBinding<T extends SaleOtherFeeEditItemBinder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleOtherFeeEditItemBinder_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup fails if source lacks the id or holds a view of a different type.
    target.otherChargeEtLabel = Utils.findRequiredViewAsType(source, R.id.other_charge_et_label, "field 'otherChargeEtLabel'", TextView.class);
    target.otherChargeEtFee = Utils.findRequiredViewAsType(source, R.id.other_charge_et_fee, "field 'otherChargeEtFee'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so this call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.otherChargeEtLabel = null;
    target.otherChargeEtFee = null;

    this.target = null;
  }
}
