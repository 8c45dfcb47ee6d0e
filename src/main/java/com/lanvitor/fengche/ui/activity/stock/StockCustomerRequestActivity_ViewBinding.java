/*
 * Fills StockCustomerRequestActivity's container and empty-layout fields from a root view by id,
 * failing at once if either view is missing or of another type. unbind nulls both fields and drops
 * the target.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class StockCustomerRequestActivity_ViewBinding<T extends StockCustomerRequestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StockCustomerRequestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_stock_customer_request, "field 'mEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlContainer = null;
    target.mEmpty = null;

    this.target = null;
  }
}
