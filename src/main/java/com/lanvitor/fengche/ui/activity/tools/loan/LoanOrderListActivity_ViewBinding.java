package com.lanvitor.fengche.ui.activity.tools.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds LoanOrderListActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class LoanOrderListActivity_ViewBinding<T extends LoanOrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoanOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_custom, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
