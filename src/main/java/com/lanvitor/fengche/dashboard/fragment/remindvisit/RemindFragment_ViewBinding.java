package com.lanvitor.fengche.dashboard.fragment.remindvisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.R;

public class RemindFragment_ViewBinding<T extends RemindFragment> implements Unbinder {
  protected T target;

  private View viewLlEmptyCustomContainer;
  private View viewLayoutReminderRoot;

  @UiThread
  public RemindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mReminderRooterView = Utils.findRequiredViewAsType(source, R.id.layout_reminder_root, "field 'mReminderRooterView'", LinearLayout.class);
    target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tv_header_remind_info, "field 'mTvReminder'", TextView.class);
    target.mLlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer'", LinearLayout.class);
    viewLlEmptyCustomContainer = Utils.findRequiredView(source, R.id.ll_empty_custom_container, "method 'onCustomerEmptySettingClick'");
    viewLlEmptyCustomContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerEmptySettingClick();
      }
    });
    viewLayoutReminderRoot = Utils.findRequiredView(source, R.id.layout_reminder_root, "method 'onReminderClick'");
    viewLayoutReminderRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mReminderRooterView = null;
    target.mTvReminder = null;
    target.mLlEmptyContainer = null;
    viewLlEmptyCustomContainer.setOnClickListener(null);
    viewLlEmptyCustomContainer = null;
    viewLayoutReminderRoot.setOnClickListener(null);
    viewLayoutReminderRoot = null;

    this.target = null;
  }
}
