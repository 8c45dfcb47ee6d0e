/*
 * Binds the fragment's three view fields to views in its inflated layout and clears them again.
 * The fragment gets this object as its Unbinder from ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;

public class GlobalArticleFragment_ViewBinding<T extends GlobalArticleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the field name
    // appears in the message.
    target.mCustomerGlobalEmptyView = Utils.findRequiredViewAsType(source, R.id.customer_global_empty_view, "field 'mCustomerGlobalEmptyView'", GlobalSearchEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the old view tree be released while the fragment instance lives on.
    target.mCustomerGlobalEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
