/*
 * Binds the three views the Activity uses, by id, into its fields, from the given source view.
 * Each lookup fails immediately if the id is missing or has the wrong type; unbind clears the
 * fields and the stored target, and a second unbind throws.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectseries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class FastOrderSelectSeriesActivity_ViewBinding<T extends FastOrderSelectSeriesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FastOrderSelectSeriesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only appear in the error message raised when a view is missing or of
    // the wrong type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes unbind single-use; a repeated call reaches this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
