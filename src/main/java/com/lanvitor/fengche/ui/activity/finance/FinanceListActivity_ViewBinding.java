/*
 * ButterKnife binding class for FinanceListActivity that assigns the empty layout, list, refresh
 * layout and root view from the source view in its constructor and nulls them in unbind, using the
 * target field to refuse a second unbind.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class FinanceListActivity_ViewBinding<T extends FinanceListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FinanceListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another class.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFinanceRvList = Utils.findRequiredViewAsType(source, R.id.finance_rv_list, "field 'mFinanceRvList'", RecyclerView.class);
    target.mFinanceSrlList = Utils.findRequiredViewAsType(source, R.id.finance_srl_list, "field 'mFinanceSrlList'", SwipeRefreshLayout.class);
    target.mActivityFinanceSearch = Utils.findRequiredViewAsType(source, R.id.activity_finance_search, "field 'mActivityFinanceSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mFinanceRvList = null;
    target.mFinanceSrlList = null;
    target.mActivityFinanceSearch = null;

    // Cleared last so a repeat unbind hits the guard above.
    this.target = null;
  }
}
