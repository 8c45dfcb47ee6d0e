/*
 * Connects ChooseNotifyOpportunityActivity's two buttons to its fields and click methods. The
 * constructor finds each required view in the source hierarchy, assigns it to the target, and
 * installs a debouncing click listener that calls chooseNotify or chooseNotNotify. unbind reverses
 * all of this.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;

public class ChooseNotifyOpportunityActivity_ViewBinding<T extends ChooseNotifyOpportunityActivity> implements Unbinder {
  protected T target;

  /**
   * The raw views are kept apart from the target's fields so that unbind can still clear their
   * listeners after those fields are nulled.
   */
  private View notifyBtnView;

  private View notNotifyBtnView;

  @UiThread
  public ChooseNotifyOpportunityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_notify_new_msg_btn, "field 'notifyBtn' and method 'chooseNotify'");
    target.notifyBtn = Utils.castView(view, R.id.choose_notify_new_msg_btn, "field 'notifyBtn'", TextView.class);
    notifyBtnView = view;
    view.setOnClickListener(Zeus.<DebouncingOnClickListener>newEventDelegate( new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseNotify();
      }
    }));
    view = Utils.findRequiredView(source, R.id.choose_not_notify_new_msg_btn, "field 'notNotifyBtn' and method 'chooseNotNotify'");
    target.notNotifyBtn = Utils.castView(view, R.id.choose_not_notify_new_msg_btn, "field 'notNotifyBtn'", TextView.class);
    notNotifyBtnView = view;
    view.setOnClickListener(Zeus.<DebouncingOnClickListener>newEventDelegate( new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseNotNotify();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notifyBtn = null;
    target.notNotifyBtn = null;

    // Each click listener is replaced with a delegate built from null, using the same wrapper call
    // as at bind time, before the view reference is dropped.
    notifyBtnView.setOnClickListener(Zeus.<DebouncingOnClickListener>newEventDelegate( null));
    notifyBtnView = null;
    notNotifyBtnView.setOnClickListener(Zeus.<DebouncingOnClickListener>newEventDelegate( null));
    notNotifyBtnView = null;

    this.target = null;
  }
}
