/*
 * Finds the empty layout, recycler view and swipe layout by id in the inflated root and stores
 * them on the fragment, failing when one is missing or has the wrong type; unbind sets all three
 * back to null.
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

public class NewOpportunityFollowedUpFragment_ViewBinding<T extends NewOpportunityFollowedUpFragment> implements Unbinder {
  
  protected T target;

  @UiThread
  public NewOpportunityFollowedUpFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipe = null;

    // Clearing the reference marks these bindings as released and stops them holding on to the
    // fragment.
    this.target = null;
  }
}
