/*
 * Fills StockAdviceActivity's three annotated view fields from a root view and clears them again
 * on unbind. The constructor looks up each id and casts the view to the field's type, failing at
 * once if a view is missing or of another type. unbind nulls the fields and drops the target, so
 * the activity's views are no longer held.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class StockAdviceActivity_ViewBinding<T extends StockAdviceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StockAdviceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTlStock = Utils.findRequiredViewAsType(source, R.id.tl_stock, "field 'mTlStock'", TabLayout.class);
    target.mVpStock = Utils.findRequiredViewAsType(source, R.id.vp_stock, "field 'mVpStock'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mTlStock = null;
    target.mVpStock = null;

    this.target = null;
  }
}
