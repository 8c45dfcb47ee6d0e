/*
 * Binds the reminder bar and input field of CustomerCommentActivity from a root view, and clears
 * them again on unbind. The lookups are required, so a missing id fails at bind time. unbind may
 * run only once; a second call throws.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CustomerCommentActivity_ViewBinding<T extends CustomerCommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvRemindBar = Utils.findRequiredViewAsType(source, R.id.tv_remind_bar, "field 'mTvRemindBar'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRemindBar = null;
    target.mEtInput = null;

    // A null target is what marks this binding as already cleared.
    this.target = null;
  }
}
