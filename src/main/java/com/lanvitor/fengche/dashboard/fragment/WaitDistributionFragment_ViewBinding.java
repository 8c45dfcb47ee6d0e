/*
 * Binds the fragment's list, swipe-to-refresh wrapper and empty-state view from its inflated
 * layout by id, and clears them again on unbind; the fragment's asynchronous callbacks check these
 * fields for null because unbind sets them so once the view is destroyed.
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

public class WaitDistributionFragment_ViewBinding<T extends WaitDistributionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WaitDistributionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may run only once per binding; clearing target at the end makes any later call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipe = null;
    target.mEmpty = null;

    this.target = null;
  }
}
