/*
 * Copies the views with ids rv_union_trade_list, empty_layout and refresh_union_trade_zone from
 * source into the activity's fields, with findRequiredViewAsType failing if a view is missing or
 * of another type. unbind nulls those fields and then the target itself.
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

public class UnionTradeCircleActivity_ViewBinding<T extends UnionTradeCircleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UnionTradeCircleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvUnionTradeList = Utils.findRequiredViewAsType(source, R.id.rv_union_trade_list, "field 'mRvUnionTradeList'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    target.mRefreshUnionTradeZone = Utils.findRequiredViewAsType(source, R.id.refresh_union_trade_zone, "field 'mRefreshUnionTradeZone'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvUnionTradeList = null;
    target.mEmpty = null;
    target.mRefreshUnionTradeZone = null;

    this.target = null;
  }
}
