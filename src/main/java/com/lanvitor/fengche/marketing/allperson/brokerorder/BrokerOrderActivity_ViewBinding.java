/*
 * Binds BrokerOrderActivity's empty layout, list and refresh layout from a source view. Each is
 * looked up as a required view of the given type, so a missing or mistyped view raises an error
 * naming the field. unbind nulls the three fields and the target.
 */
package com.lanvitor.fengche.marketing.allperson.brokerorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class BrokerOrderActivity_ViewBinding<T extends BrokerOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrokerOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrRefreshing = Utils.findRequiredViewAsType(source, R.id.sr_refreshing, "field 'mSrRefreshing'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRvList = null;
    target.mSrRefreshing = null;

    this.target = null;
  }
}
