/*
 * Fills the three view fields of OrderStateListActivity from the inflated layout using
 * ButterKnife, and clears them again on unbind.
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

public class OrderStateListActivity_ViewBinding<T extends OrderStateListActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails if an id is missing or has the wrong view type. The field-name
   * string is used in that error message.
   */
  @UiThread public OrderStateListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRvOrderStateList = Utils.findRequiredViewAsType(source, R.id.rv_order_state_list, "field 'mRvOrderStateList'", RecyclerView.class);
    target.mRefreshChooseOrderState = Utils.findRequiredViewAsType(source, R.id.refresh_choose_orderState, "field 'mRefreshChooseOrderState'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the fields and the target. A second call throws IllegalStateException because the
   * target is already null.
   */
  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRvOrderStateList = null;
    target.mRefreshChooseOrderState = null;

    this.target = null;
  }
}
