/*
 * ButterKnife binding that assigns the editor and save fields from the root view. unbind nulls
 * both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SMSTemplateEditActivity_ViewBinding<T extends SMSTemplateEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SMSTemplateEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view is not of the given class,
    // and the message names the field.
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editor = null;
    target.save = null;

    this.target = null;
  }
}
