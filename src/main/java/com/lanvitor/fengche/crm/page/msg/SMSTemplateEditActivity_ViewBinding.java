/*
 * Binds the editor and the save button into the activity's fields by id, failing with an error
 * naming the field if a view is missing or of the wrong type. unbind clears both fields.
 */
package com.lanvitor.fengche.crm.page.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;

public class SMSTemplateEditActivity_ViewBinding<T extends SMSTemplateEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SMSTemplateEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editor = null;
    target.save = null;

    this.target = null;
  }
}
