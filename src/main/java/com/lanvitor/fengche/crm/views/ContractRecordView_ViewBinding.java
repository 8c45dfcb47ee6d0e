/*
 * Binds the fields of ContractRecordView to the views with matching ids under a source view, and
 * clears them again on unbind.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.widget.LabelGroupView;

public class ContractRecordView_ViewBinding<T extends ContractRecordView> implements Unbinder {
  protected T target;

  @UiThread
  public ContractRecordView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout lacking one of these ids fails here instead of
    // leaving a null field.
    target.communicationLabel = Utils.findRequiredViewAsType(source, R.id.contract_record_communication_label, "field 'communicationLabel'", LabelGroupView.class);
    target.customerLevelLabel = Utils.findRequiredViewAsType(source, R.id.contract_customer_level_label, "field 'customerLevelLabel'", LabelGroupView.class);
    target.remindLayout = Utils.findRequiredView(source, R.id.customer_follow_remind_layout, "field 'remindLayout'");
    target.remindContent = Utils.findRequiredViewAsType(source, R.id.customer_follow_remind_content, "field 'remindContent'", TextView.class);
    target.levelHint = Utils.findRequiredView(source, R.id.customer_follow_level_hint, "field 'levelHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.communicationLabel = null;
    target.customerLevelLabel = null;
    target.remindLayout = null;
    target.remindContent = null;
    target.levelHint = null;

    // Dropping the target reference last is what marks the binding as cleared.
    this.target = null;
  }
}
