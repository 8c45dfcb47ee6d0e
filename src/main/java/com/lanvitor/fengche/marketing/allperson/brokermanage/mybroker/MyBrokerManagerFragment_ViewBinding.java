/*
 * Binds four views of the my-broker layout onto MyBrokerManagerFragment fields and clears them on
 * unbind. One of them is the root LinearLayout the operation popup is shown over. The fragment's
 * onDestroyView unbinds once per view, and a second call throws because target is already null.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.mybroker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class MyBrokerManagerFragment_ViewBinding<T extends MyBrokerManagerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyBrokerManagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every view is required: a missing id or a different view type fails here, during the
    // fragment's onCreateView.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrRefreshing = Utils.findRequiredViewAsType(source, R.id.sr_refreshing, "field 'mSrRefreshing'", SwipeRefreshLayout.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRvList = null;
    target.mSrRefreshing = null;
    target.mLlRootView = null;

    this.target = null;
  }
}
