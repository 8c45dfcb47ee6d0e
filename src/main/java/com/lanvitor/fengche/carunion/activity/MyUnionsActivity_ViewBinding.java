/*
 * Fills MyUnionsActivity's four view fields from the inflated layout by id and clears them again.
 * The constructor fails if any id is missing or has the wrong type. unbind may run only once.
 */
package com.lanvitor.fengche.carunion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class MyUnionsActivity_ViewBinding<T extends MyUnionsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyUnionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mRootView'");
    target.mRvMyUnions = Utils.findRequiredViewAsType(source, R.id.rv_my_unions, "field 'mRvMyUnions'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRefreshMyUnion = Utils.findRequiredViewAsType(source, R.id.refresh_my_union, "field 'mRefreshMyUnion'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.mRootView = null;
    target.mRvMyUnions = null;
    target.mEmptyLayout = null;
    target.mRefreshMyUnion = null;
  }
}
