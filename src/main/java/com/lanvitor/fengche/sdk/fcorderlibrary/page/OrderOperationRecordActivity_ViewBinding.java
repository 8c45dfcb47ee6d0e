/*
 * Binds three views of an OrderOperationRecordActivity, namely the empty layout, the list and the
 * swipe-refresh container, by layout id, and resets them to null on unbind. Each lookup throws at
 * construction if the id is absent or the view has another class. After unbind the target is null,
 * so the activity's null checks on these fields see the cleared state, and a second unbind throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderOperationRecordActivity_ViewBinding<T extends OrderOperationRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderOperationRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyLayout = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
