/*
 * Assigns NewFansActivity's list, refresh layout and empty layout fields from source, throwing if
 * an id is missing or the view has another type. unbind nulls those fields and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class NewFansActivity_ViewBinding<T extends NewFansActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewFansActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvNewFans = Utils.findRequiredViewAsType(source, R.id.rv_new_fans, "field 'mRvNewFans'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvNewFans = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}
