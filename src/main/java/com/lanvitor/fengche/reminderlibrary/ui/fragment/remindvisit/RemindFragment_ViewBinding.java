/*
 * Binds RemindFragment's view fields by resource id and routes clicks on the banner and the empty
 * container to the fragment's handlers. The constructor requires each view to exist in source with
 * the declared type. It keeps the two clickable views so that unbind can clear their listeners.
 * unbind nulls every field and may run only once.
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

public class RemindFragment_ViewBinding<T extends RemindFragment> implements Unbinder {
  protected T target;

  private View reminderRootView;

  private View emptyContainerView;

  @UiThread
  public RemindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_reminder_root, "field 'mReminderRooterView' and method 'onReminderClick'");
    target.mReminderRooterView = Utils.castView(view, R.id.layout_reminder_root, "field 'mReminderRooterView'", LinearLayout.class);
    reminderRootView = view;
    // The click goes through a debouncing listener wrapped by Zeus.newEventDelegate and then
    // forwards to onReminderClick.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReminderClick();
      }
    }));
    target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tv_header_remind_info, "field 'mTvReminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer' and method 'onCustomerEmptySettingClick'");
    target.mLlEmptyContainer = Utils.castView(view, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer'", LinearLayout.class);
    emptyContainerView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCustomerEmptySettingClick();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mReminderRooterView = null;
    target.mTvReminder = null;
    target.mLlEmptyContainer = null;

    // The listeners are replaced with a delegate built from null so the views stop calling into
    // the fragment, then the view references are dropped.
    reminderRootView.setOnClickListener(Zeus.newEventDelegate(null));
    reminderRootView = null;
    emptyContainerView.setOnClickListener(Zeus.newEventDelegate(null));
    emptyContainerView = null;

    this.target = null;
  }
}
