package com.lanvitor.fengche.ui.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds StockCycleActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class StockCycleActivity_ViewBinding<T extends StockCycleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StockCycleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStockEtCycle = Utils.findRequiredViewAsType(source, R.id.stock_et_cycle, "field 'mStockEtCycle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStockEtCycle = null;

    this.target = null;
  }
}
