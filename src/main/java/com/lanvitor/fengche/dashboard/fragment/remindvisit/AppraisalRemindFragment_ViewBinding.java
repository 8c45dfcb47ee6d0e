/*
 * Fills AppraisalRemindFragment's view fields from an inflated layout and forwards clicks on the
 * reminder banner and the custom empty container to the fragment's handler methods. unbind
 * reverses all of this and may run only once.
 */
package com.lanvitor.fengche.dashboard.fragment.remindvisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AppraisalRemindFragment_ViewBinding<T extends AppraisalRemindFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's own fields are cleared.
   */
  private View reminderRootView;

  private View emptyContainerView;

  @UiThread
  public AppraisalRemindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // a different type.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_visit, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    // The same view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.layout_reminder_root, "field 'mReminderRooterView' and method 'onReminderClick'");
    target.mReminderRooterView = Utils.castView(view, R.id.layout_reminder_root, "field 'mReminderRooterView'", LinearLayout.class);
    reminderRootView = view;
    // The debouncing listener makes a quick double tap call the handler once, so the activity
    // starts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReminderClick();
      }
    });
    target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tv_header_remind_info, "field 'mTvReminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer' and method 'onCustomerEmptySettingClick'");
    target.mLlEmptyContainer = Utils.castView(view, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer'", LinearLayout.class);
    emptyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCustomerEmptySettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mReminderRooterView = null;
    target.mTvReminder = null;
    target.mLlEmptyContainer = null;

    // Removing the listeners drops their reference to the target, so these views no longer keep
    // the fragment reachable.
    reminderRootView.setOnClickListener(null);
    reminderRootView = null;
    emptyContainerView.setOnClickListener(null);
    emptyContainerView = null;

    this.target = null;
  }
}
