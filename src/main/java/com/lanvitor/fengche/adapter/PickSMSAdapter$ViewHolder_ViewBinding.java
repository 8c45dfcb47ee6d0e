/*
 * Binds the template text view and the delete icon of a PickSMSAdapter row holder by id, and nulls
 * both on unbind. A lookup fails when the view is missing or has the wrong class, and a second
 * unbind throws because the target is already null.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class PickSMSAdapter$ViewHolder_ViewBinding<T extends PickSMSAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PickSMSAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSmsTemplate = Utils.findRequiredViewAsType(source, R.id.sms_template, "field 'mSmsTemplate'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmsTemplate = null;
    target.mDelete = null;

    this.target = null;
  }
}
