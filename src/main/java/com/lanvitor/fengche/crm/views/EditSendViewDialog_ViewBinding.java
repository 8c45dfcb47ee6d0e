/*
 * Looks up EditSendViewDialog's send button and text field by id and assigns them to the dialog's
 * fields; unbind clears both and its own target reference, and throws if called again.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class EditSendViewDialog_ViewBinding<T extends EditSendViewDialog> implements Unbinder {
  protected T target;

  @UiThread
  public EditSendViewDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.edit_send_view_send_btn, "field 'sendBtn'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_send_view_edit_text, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sendBtn = null;
    target.editText = null;

    this.target = null;
  }
}
