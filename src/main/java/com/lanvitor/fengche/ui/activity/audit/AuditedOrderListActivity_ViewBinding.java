package com.lanvitor.fengche.ui.activity.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.FixedRecyclerView;
import com.lanvitor.fengche.R;

/**
 * Binds AuditedOrderListActivity's annotated views and listeners by id from the given source view and clears them on unbind.
 */
public class AuditedOrderListActivity_ViewBinding<T extends AuditedOrderListActivity> implements Unbinder {
  protected T target;
  private View viewEmptyView;
  private View viewStatusSelectLayout;
  private View viewTypeSelectLayout;
  private View viewChoiceLayout;

  @UiThread
  public AuditedOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.status_select_layout, "field 'mStatusSelectLayout' and method 'selectStatus'");
    target.mStatusSelectLayout = Utils.castView(view, R.id.status_select_layout, "field 'mStatusSelectLayout'", LinearLayout.class);
    viewStatusSelectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus();
      }
    });
    target.mStatusSelectIv = Utils.findRequiredViewAsType(source, R.id.status_select_iv, "field 'mStatusSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_select_layout, "field 'mTypeSelectLayout' and method 'selectType'");
    target.mTypeSelectLayout = Utils.castView(view, R.id.type_select_layout, "field 'mTypeSelectLayout'", LinearLayout.class);
    viewTypeSelectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.mTypeSelectIv = Utils.findRequiredViewAsType(source, R.id.type_select_iv, "field 'mTypeSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choice_layout, "field 'mChoiceLayout' and method 'choice'");
    target.mChoiceLayout = Utils.castView(view, R.id.choice_layout, "field 'mChoiceLayout'", LinearLayout.class);
    viewChoiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choice();
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mOrderListRv = Utils.findRequiredViewAsType(source, R.id.order_list_rv, "field 'mOrderListRv'", FixedRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'resetData'");
    viewEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderView = null;
    target.mStatusSelectLayout = null;
    target.mStatusSelectIv = null;
    target.mTypeSelectLayout = null;
    target.mTypeSelectIv = null;
    target.mChoiceLayout = null;
    target.mEmptyLayout = null;
    target.mOrderListRv = null;
    target.mRefreshLayout = null;

    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
    viewStatusSelectLayout.setOnClickListener(null);
    viewStatusSelectLayout = null;
    viewTypeSelectLayout.setOnClickListener(null);
    viewTypeSelectLayout = null;
    viewChoiceLayout.setOnClickListener(null);
    viewChoiceLayout = null;

    this.target = null;
  }
}
