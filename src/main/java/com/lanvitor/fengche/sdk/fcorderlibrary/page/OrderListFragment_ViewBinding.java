/*
 * Binds the view fields of an OrderListFragment to views found in a given root view, and clears
 * them again on unbind. The constructor fills five fields from layout ids. unbind sets the same
 * five fields to null and drops the target, so it can run only once per binding object.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested class. A layout change that drops or retypes one of these views therefore fails
    // here, at bind time.
    target.mSaleBelongNameTv = Utils.findRequiredViewAsType(source, R.id.sale_belong_name_tv, "field 'mSaleBelongNameTv'", TextView.class);
    target.mSaleBelongTitleRootLl = Utils.findRequiredViewAsType(source, R.id.sale_belong_title_root_ll, "field 'mSaleBelongTitleRootLl'", LinearLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmptyView = Utils.findRequiredViewAsType(source, R.id.customer_global_empty, "field 'mSearchEmptyView'", GlobalSearchEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSaleBelongNameTv = null;
    target.mSaleBelongTitleRootLl = null;
    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mSearchEmptyView = null;

    this.target = null;
  }
}
