/*
 * Binds three views of an inflated broker-list layout onto fields of an AllBrokerManagerFragment
 * and clears them again on unbind. The constructor runs on the UI thread with the inflated root as
 * source, and each binding can be unbound once, since unbind nulls its own target.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AllBrokerManagerFragment_ViewBinding<T extends AllBrokerManagerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllBrokerManagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain all three views.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrRefreshing = Utils.findRequiredViewAsType(source, R.id.sr_refreshing, "field 'mSrRefreshing'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRvList = null;
    target.mSrRefreshing = null;

    this.target = null;
  }
}
