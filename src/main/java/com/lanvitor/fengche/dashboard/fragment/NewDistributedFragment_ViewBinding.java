/*
 * Looks up the fragment's three bound views by id in the inflated root and assigns them to its
 * fields, failing when a view is missing or has the wrong type; unbind sets those fields back to
 * null.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class NewDistributedFragment_ViewBinding<T extends NewDistributedFragment> implements Unbinder {
  
  protected T target;

  @UiThread
  public NewDistributedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipe = null;

    // Dropping the reference lets the fragment be collected and marks these bindings as cleared.
    this.target = null;
  }
}
