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

public class OrderStateListActivity_ViewBinding<T extends OrderStateListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderStateListActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStateListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRefreshChooseOrderState = Utils.findRequiredViewAsType(source, R.id.refresh_choose_orderState, "field 'mRefreshChooseOrderState'", SwipeRefreshLayout.class);
    target.mRvOrderStateList = Utils.findRequiredViewAsType(source, R.id.rv_order_state_list, "field 'mRvOrderStateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRefreshChooseOrderState = null;
    target.mRvOrderStateList = null;

    this.target = null;
  }
}
