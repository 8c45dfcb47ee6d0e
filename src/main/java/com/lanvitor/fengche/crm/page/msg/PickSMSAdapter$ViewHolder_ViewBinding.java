/*
 * Binds the text view and the delete icon of a PickSMSAdapter row into the holder's fields by id,
 * and clears them again on unbind. A view that is missing, or is not of the expected type, fails
 * at bind time with an error naming the field.
 */
package com.lanvitor.fengche.crm.page.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;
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
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmsTemplate = null;
    target.mDelete = null;

    this.target = null;
  }
}
