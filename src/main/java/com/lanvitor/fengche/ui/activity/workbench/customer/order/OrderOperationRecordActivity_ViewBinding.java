/*
 * Binds the empty layout, RecyclerView and swipe layout of an OrderOperationRecordActivity into
 * its fields and clears them on unbind. Each lookup throws if its id is missing from the source
 * view, and a second unbind throws because the target is already null.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class OrderOperationRecordActivity_ViewBinding<T extends OrderOperationRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderOperationRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The layout must contain all three ids, otherwise construction fails before the activity uses
    // any of them.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binder was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyLayout = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
