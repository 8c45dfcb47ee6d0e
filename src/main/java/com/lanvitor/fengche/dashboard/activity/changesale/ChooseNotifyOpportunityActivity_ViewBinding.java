/*
 * Connects ChooseNotifyOpportunityActivity's two TextView fields to the matching views in source
 * and routes their clicks to chooseNotify and chooseNotNotify; unbind reverses all of this. The
 * views are also held in private fields so unbind can still detach their listeners after the
 * activity's fields are nulled.
 */
package com.lanvitor.fengche.dashboard.activity.changesale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ChooseNotifyOpportunityActivity_ViewBinding<T extends ChooseNotifyOpportunityActivity> implements Unbinder {
  protected T target;

  private View notifyBtnView;

  private View notNotifyBtnView;

  @UiThread
  public ChooseNotifyOpportunityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView checks
    // the type; the view is kept in the local so the listener below can be attached to it.
    target.notifyBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.choose_notify_new_msg_btn, "field 'notifyBtn' and method 'chooseNotify'"), R.id.choose_notify_new_msg_btn, "field 'notifyBtn'", TextView.class);
    notifyBtnView = view;
    // The debouncing listener ignores a second click arriving in quick succession, so a double tap
    // does not finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseNotify();
      }
    });
    target.notNotifyBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.choose_not_notify_new_msg_btn, "field 'notNotifyBtn' and method 'chooseNotNotify'"), R.id.choose_not_notify_new_msg_btn, "field 'notNotifyBtn'", TextView.class);
    notNotifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseNotNotify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call leaves target null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notifyBtn = null;
    target.notNotifyBtn = null;

    notifyBtnView.setOnClickListener(null);
    notifyBtnView = null;
    notNotifyBtnView.setOnClickListener(null);
    notNotifyBtnView = null;

    this.target = null;
  }
}
