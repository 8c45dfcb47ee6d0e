/*
 * Binds the list screen's three views by id onto the activity's fields, checking each view's type,
 * and installs no click listeners. Construction fails if any of the three ids is missing from
 * source. unbind nulls those fields and the target; because the target is then null, a second call
 * throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.findcar.replacesale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ReplaceSaleCarListActivity_ViewBinding<T extends ReplaceSaleCarListActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell whether the bindings were
   * already cleared.
   */
  protected T target;

  @UiThread
  public ReplaceSaleCarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCarlibEmptyLayout = Utils.findRequiredViewAsType(source, R.id.carlib_empty_layout, "field 'mCarlibEmptyLayout'", EmptyLayout.class);
    target.mRvReplaceSaleCar = Utils.findRequiredViewAsType(source, R.id.rv_replace_sale_car, "field 'mRvReplaceSaleCar'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarlibEmptyLayout = null;
    target.mRvReplaceSaleCar = null;
    target.mSwipeRefreshLayout = null;

    // Cleared last so the null check at the top of unbind catches any repeated call.
    this.target = null;
  }
}
