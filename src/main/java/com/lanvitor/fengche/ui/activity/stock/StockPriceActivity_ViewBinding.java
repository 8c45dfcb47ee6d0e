package com.lanvitor.fengche.ui.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds StockPriceActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class StockPriceActivity_ViewBinding<T extends StockPriceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StockPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStockRvPrice = Utils.findRequiredViewAsType(source, R.id.stock_rv_price, "field 'mStockRvPrice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStockRvPrice = null;

    this.target = null;
  }
}
