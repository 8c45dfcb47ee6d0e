/*
 * Attaches the return-visit fragment's six views to its fields and routes clicks on the banner and
 * the custom empty container to the fragment's handlers. `unbind` clears the fields and removes
 * both click listeners, and may be called only once.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit;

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

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;

public class AppraisalRemindFragment_ViewBinding<T extends AppraisalRemindFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so `unbind` can remove the click listeners from these two views after the fragment's
   * fields are cleared.
   */
  private View reminderClickView;
  private View emptyContainerClickView;

  @UiThread
  public AppraisalRemindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_visit, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    View view;
    // The banner root is looked up once and used for both the field and the click handler, so the
    // id must exist and be a `LinearLayout`.
    view = Utils.findRequiredView(source, R.id.layout_reminder_root, "field 'mReminderRooterView' and method 'onReminderClick'");
    target.mReminderRooterView = Utils.castView(view, R.id.layout_reminder_root, "field 'mReminderRooterView'", LinearLayout.class);
    reminderClickView = view;
    // The debouncing listener drops rapid repeat taps; it is wrapped by the event delegate before
    // being set, and forwards to `onReminderClick`.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReminderClick();
      }
    }));
    target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tv_header_remind_info, "field 'mTvReminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer' and method 'onCustomerEmptySettingClick'");
    target.mLlEmptyContainer = Utils.castView(view, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer'", LinearLayout.class);
    emptyContainerClickView = view;
    // Same wiring for the empty container, forwarding to `onCustomerEmptySettingClick`.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCustomerEmptySettingClick();
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because `target` is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mReminderRooterView = null;
    target.mTvReminder = null;
    target.mLlEmptyContainer = null;

    // A delegate built from null replaces each listener, so the detached views no longer call back
    // into the fragment.
    reminderClickView.setOnClickListener(Zeus.newEventDelegate(null));
    reminderClickView = null;
    emptyContainerClickView.setOnClickListener(Zeus.newEventDelegate(null));
    emptyContainerClickView = null;
    this.target = null;
  }
}
