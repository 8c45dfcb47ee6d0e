/*
 * Wires PrepareItemEditActivity's two view fields to the EditText and TextView with the matching
 * ids inside a source view, and clears them again on unbind.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class PrepareItemEditActivity_ViewBinding<T extends PrepareItemEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrepareItemEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mPrepareEt = Utils.findRequiredViewAsType(source, R.id.prepare_edit_et, "field 'mPrepareEt'", EditText.class);
    target.mEditCountTv = Utils.findRequiredViewAsType(source, R.id.prepare_edit_count_tv, "field 'mEditCountTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrepareEt = null;
    target.mEditCountTv = null;

    this.target = null;
  }
}
