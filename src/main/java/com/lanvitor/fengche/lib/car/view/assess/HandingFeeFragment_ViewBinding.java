/*
 * Binds mCarHandingFeeView from the inflated view by id and fails with a message naming the field
 * if the view is missing or has the wrong type. unbind clears the field again. A second unbind
 * throws IllegalStateException because the first call sets target to null.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.widget.assess.CarHandingFeeView;

public class HandingFeeFragment_ViewBinding implements Unbinder {
  private HandingFeeFragment target;

  @UiThread
  public HandingFeeFragment_ViewBinding(HandingFeeFragment target, View source) {
    this.target = target;

    target.mCarHandingFeeView = Utils.findRequiredViewAsType(source, R.id.carlib_create_assess_fee_info, "field 'mCarHandingFeeView'", CarHandingFeeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandingFeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarHandingFeeView = null;
  }
}
