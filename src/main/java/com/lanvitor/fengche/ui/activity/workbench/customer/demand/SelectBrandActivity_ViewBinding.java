/*
 * Connects SelectBrandActivity's annotated view fields to the views with matching ids under a
 * source view, and unbind clears them again. Utils.findRequiredViewAsType fails in the constructor
 * if a view is missing or has another type. unbind can succeed only once: a second call finds
 * target null and throws.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

public class SelectBrandActivity_ViewBinding<T extends SelectBrandActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectBrandActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names the field for the error raised when that view cannot be bound.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler_view, "field 'brandRecyclerView'", RecyclerView.class);
    target.seriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.series_recycler_view, "field 'seriesRecyclerView'", RecyclerView.class);
    target.siderBar = Utils.findRequiredViewAsType(source, R.id.siderBar, "field 'siderBar'", IndexBar.class);
    target.tipLetter = Utils.findRequiredViewAsType(source, R.id.tipLetter, "field 'tipLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.brandRecyclerView = null;
    target.seriesRecyclerView = null;
    target.siderBar = null;
    target.tipLetter = null;

    // Dropping the target reference marks the binding as cleared for the check at the start of
    // unbind.
    this.target = null;
  }
}
