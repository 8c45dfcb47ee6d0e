package com.lanvitor.fengche.ui.activity.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds AuditReasonActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class AuditReasonActivity_ViewBinding<T extends AuditReasonActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AuditReasonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.refuseReasonEt = Utils.findRequiredViewAsType(source, R.id.activity_refuse_audit_reason_et, "field 'refuseReasonEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refuseReasonEt = null;

    this.target = null;
  }
}
