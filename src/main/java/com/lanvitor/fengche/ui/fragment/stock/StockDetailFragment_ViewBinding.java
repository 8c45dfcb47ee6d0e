package com.lanvitor.fengche.ui.fragment.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds StockDetailFragment's annotated views by id from the given source view and clears them on unbind.
 */
public class StockDetailFragment_ViewBinding<T extends StockDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StockDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStockDetail = Utils.findRequiredViewAsType(source, R.id.stock_stock_detail, "field 'mStockDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStockDetail = null;

    this.target = null;
  }
}
