/*
 * Binds the four view fields of an OpportunityFragment by resource id from the given root view.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong class, and names the
 * field in that failure. unbind sets those fields and the stored target to null, so a second
 * unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.opportunitylibrary.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.widget.OpportunityEmptyLayout;

public class OpportunityFragment_ViewBinding<T extends OpportunityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OpportunityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", OpportunityEmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run, so repeated unbinding is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipe = null;
    target.mContainer = null;

    this.target = null;
  }
}
