/*
 * Fills the activity's view fields from a view tree and clears them again. The one-argument
 * constructor takes the activity window's decor view as the root and hands it to the two-argument
 * one, which looks up each field's view by id and casts it to that field's type. unbind sets every
 * one of those fields back to null and may run only once per binding.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget.CustomerFollowReasonView;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget.CustomerFollowTimeSettingView;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget.CustomerSwitchItemView;

public class CustomerFollowConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CustomerFollowConfigActivity target;

  @UiThread
  public CustomerFollowConfigActivity_ViewBinding(CustomerFollowConfigActivity target) {
    // The decor view is the window's root, so every id in the layout set by setContentView can be
    // found from it; this is why binding has to come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFollowConfigActivity_ViewBinding(CustomerFollowConfigActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // type, naming the field in the message. It writes straight into package-private fields, so
    // the activity's bound fields cannot be private.
    target.layoutVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'layoutVisit'", LinearLayout.class);
    target.viewVisitH = Utils.findRequiredViewAsType(source, R.id.view_visit_h, "field 'viewVisitH'", CustomerFollowTimeSettingView.class);
    target.viewVisitA = Utils.findRequiredViewAsType(source, R.id.view_visit_a, "field 'viewVisitA'", CustomerFollowTimeSettingView.class);
    target.viewVisitB = Utils.findRequiredViewAsType(source, R.id.view_visit_b, "field 'viewVisitB'", CustomerFollowTimeSettingView.class);
    target.viewVisitC = Utils.findRequiredViewAsType(source, R.id.view_visit_c, "field 'viewVisitC'", CustomerFollowTimeSettingView.class);
    target.viewVisitSuccess = Utils.findRequiredViewAsType(source, R.id.view_visit_success, "field 'viewVisitSuccess'", CustomerFollowTimeSettingView.class);
    target.visitArrive = Utils.findRequiredViewAsType(source, R.id.view_visit_arrive, "field 'visitArrive'", CustomerFollowTimeSettingView.class);
    target.layoutNoVisit = Utils.findRequiredViewAsType(source, R.id.ll_no_visit, "field 'layoutNoVisit'", LinearLayout.class);
    target.viewSwitchNoVisit = Utils.findRequiredViewAsType(source, R.id.view_switch_habc_no_visit, "field 'viewSwitchNoVisit'", CustomerSwitchItemView.class);
    target.viewSwitchVisit = Utils.findRequiredViewAsType(source, R.id.view_switch_visit, "field 'viewSwitchVisit'", CustomerSwitchItemView.class);
    target.viewSwitchInvalidReason = Utils.findRequiredViewAsType(source, R.id.view_switch_invalid_reason, "field 'viewSwitchInvalidReason'", CustomerSwitchItemView.class);
    target.viewSwitchFailReason = Utils.findRequiredViewAsType(source, R.id.view_switch_fail_reason, "field 'viewSwitchFailReason'", CustomerSwitchItemView.class);
    target.viewSwitchArriveTime = Utils.findRequiredViewAsType(source, R.id.view_switch_arrive_time, "field 'viewSwitchArriveTime'", CustomerSwitchItemView.class);
    target.layoutFailReason = Utils.findRequiredViewAsType(source, R.id.ll_fail_reason, "field 'layoutFailReason'", LinearLayout.class);
    target.itemFailReasonConfig = Utils.findRequiredViewAsType(source, R.id.view_item_fail_reason_config, "field 'itemFailReasonConfig'", CustomerFollowReasonView.class);
    target.layoutInvalidReason = Utils.findRequiredViewAsType(source, R.id.ll_invalid_reason, "field 'layoutInvalidReason'", LinearLayout.class);
    target.itemInvalidReasonConfig = Utils.findRequiredViewAsType(source, R.id.view_item_invalid_reason_config, "field 'itemInvalidReasonConfig'", CustomerFollowReasonView.class);
    target.llVisitBefore = Utils.findRequiredViewAsType(source, R.id.ll_visit_before, "field 'llVisitBefore'", LinearLayout.class);
    target.viewVisitBefore = Utils.findRequiredViewAsType(source, R.id.view_visit_before, "field 'viewVisitBefore'", CustomerSwitchItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the field can be nulled first and the local then used to
    // clear the activity's views.
    CustomerFollowConfigActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbinding.
    target.layoutVisit = null;
    target.viewVisitH = null;
    target.viewVisitA = null;
    target.viewVisitB = null;
    target.viewVisitC = null;
    target.viewVisitSuccess = null;
    target.visitArrive = null;
    target.layoutNoVisit = null;
    target.viewSwitchNoVisit = null;
    target.viewSwitchVisit = null;
    target.viewSwitchInvalidReason = null;
    target.viewSwitchFailReason = null;
    target.viewSwitchArriveTime = null;
    target.layoutFailReason = null;
    target.itemFailReasonConfig = null;
    target.layoutInvalidReason = null;
    target.itemInvalidReasonConfig = null;
    target.llVisitBefore = null;
    target.viewVisitBefore = null;
  }
}
