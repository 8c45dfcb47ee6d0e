/*
 * Binds the child views of a ContractRecordView to that view's fields by id, and later clears
 * them. The constructor looks up each id under source and writes the result straight into the
 * target's fields, so those fields must be reachable from this package. unbind nulls the same
 * fields so the target no longer holds the views. Bind once, then call unbind at most once.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.LabelGroupView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

public class ContractRecordView_ViewBinding implements Unbinder {
  /**
   * The bound view. The constructor sets it and unbind nulls it, and unbind also uses it to detect
   * a second call.
   */
  private ContractRecordView target;

  @UiThread
  public ContractRecordView_ViewBinding(ContractRecordView target) {
    // Uses the target itself as the root to search, for when the target holds its own layout.
    this(target, target);
  }

  @UiThread
  public ContractRecordView_ViewBinding(ContractRecordView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // under source. The AsType variant also checks the view's class, so a layout change fails here
    // at bind time rather than leaving a null or wrongly typed field for later.
    target.communicationLabel = Utils.findRequiredViewAsType(source, R.id.contract_record_communication_label, "field 'communicationLabel'", LabelGroupView.class);
    target.customerLevelLabel = Utils.findRequiredViewAsType(source, R.id.contract_customer_level_label, "field 'customerLevelLabel'", LabelGroupView.class);
    // findRequiredView does no cast, so fields bound this way need only be View-typed:
    // remindLayout, mRecordInputAndPlayView, levelLabelContainer and mImportCustomerLlFollow.
    target.remindLayout = Utils.findRequiredView(source, R.id.customer_follow_remind_layout, "field 'remindLayout'");
    target.remindContent = Utils.findRequiredViewAsType(source, R.id.customer_follow_remind_content, "field 'remindContent'", TextView.class);
    target.mTvFollowRemindTitle = Utils.findRequiredViewAsType(source, R.id.customer_follow_remind_title, "field 'mTvFollowRemindTitle'", TextView.class);
    target.mCustomerLabelAlertView = Utils.findRequiredViewAsType(source, R.id.contract_customer_level_alert_msg, "field 'mCustomerLabelAlertView'", TextView.class);
    // The arrival and departure rows each bind both the LinearLayout row and the TextView that
    // holds its content.
    target.tvArriveContent = Utils.findRequiredViewAsType(source, R.id.tv_arrive_content, "field 'tvArriveContent'", TextView.class);
    target.tvLeaveContent = Utils.findRequiredViewAsType(source, R.id.tv_leave_content, "field 'tvLeaveContent'", TextView.class);
    target.itemArriveTime = Utils.findRequiredViewAsType(source, R.id.item_arrive_time, "field 'itemArriveTime'", LinearLayout.class);
    target.itemLeaveTime = Utils.findRequiredViewAsType(source, R.id.item_leave_time, "field 'itemLeaveTime'", LinearLayout.class);
    // The fail and invalid reasons follow the same pairing of content text and containing row.
    target.tvFailContent = Utils.findRequiredViewAsType(source, R.id.tv_fail_content, "field 'tvFailContent'", TextView.class);
    target.tvInvalidContent = Utils.findRequiredViewAsType(source, R.id.tv_invalid_content, "field 'tvInvalidContent'", TextView.class);
    target.itemInvalidReason = Utils.findRequiredViewAsType(source, R.id.item_invalid_reason, "field 'itemInvalidReason'", LinearLayout.class);
    target.itemFailReason = Utils.findRequiredViewAsType(source, R.id.item_fail_reason, "field 'itemFailReason'", LinearLayout.class);
    target.mRecordInputAndPlayView = Utils.findRequiredView(source, R.id.follow_record_input_and_play_view, "field 'mRecordInputAndPlayView'");
    target.mImportCustomerLl = Utils.findRequiredViewAsType(source, R.id.ll_important_customer, "field 'mImportCustomerLl'", LinearLayout.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    // RadioGroups are bound by type, so a layout that swaps one for another widget class fails at
    // this point.
    target.mRgImportCustomer = Utils.findRequiredViewAsType(source, R.id.rg_important_customer, "field 'mRgImportCustomer'", RadioGroup.class);
    target.mViewAsk = Utils.findRequiredViewAsType(source, R.id.view_ask_to_store, "field 'mViewAsk'", LinearLayout.class);
    target.mllAskToStore = Utils.findRequiredViewAsType(source, R.id.ll_ask_to_store, "field 'mllAskToStore'", LinearLayout.class);
    target.mRgAskToStore = Utils.findRequiredViewAsType(source, R.id.rg_ask_to_store, "field 'mRgAskToStore'", RadioGroup.class);
    target.mllAskCondition = Utils.findRequiredViewAsType(source, R.id.ll_ask_condition, "field 'mllAskCondition'", LinearLayout.class);
    target.mRgCondition = Utils.findRequiredViewAsType(source, R.id.rg_condition, "field 'mRgCondition'", RadioGroup.class);
    target.mLlAskTime = Utils.findRequiredViewAsType(source, R.id.ll_ask_time, "field 'mLlAskTime'", LinearLayout.class);
    target.mTvAskTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'mTvAskTime'", TextView.class);
    target.mRemindMeLayout = Utils.findRequiredViewAsType(source, R.id.remind_me_layout, "field 'mRemindMeLayout'", RelativeLayout.class);
    // The lookup uses findViewById, which returns the first match in source's tree if the layout
    // reuses this id.
    target.mRemindMeSwitch = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mRemindMeSwitch'", IOSSwitcher.class);
    target.levelLabelContainer = Utils.findRequiredView(source, R.id.contract_customer_level_label_container, "field 'levelLabelContainer'");
    target.mImportCustomerLlFollow = Utils.findRequiredView(source, R.id.addcustomer_view_import_customer_follow, "field 'mImportCustomerLlFollow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractRecordView target = this.target;
    // A null target means unbind already ran, and a repeat call is treated as a usage error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first detaches this binding from the view before the field resets
    // run.
    this.target = null;

    // Resets every field the constructor set, in the same order, so the view no longer keeps its
    // old children reachable; reading them after unbind gives null.
    target.communicationLabel = null;
    target.customerLevelLabel = null;
    target.remindLayout = null;
    target.remindContent = null;
    target.mTvFollowRemindTitle = null;
    target.mCustomerLabelAlertView = null;
    target.tvArriveContent = null;
    target.tvLeaveContent = null;
    target.itemArriveTime = null;
    target.itemLeaveTime = null;
    target.tvFailContent = null;
    target.tvInvalidContent = null;
    target.itemInvalidReason = null;
    target.itemFailReason = null;
    target.mRecordInputAndPlayView = null;
    target.mImportCustomerLl = null;
    target.mIvVoice = null;
    target.mIvPhoto = null;
    target.mRgImportCustomer = null;
    target.mViewAsk = null;
    target.mllAskToStore = null;
    target.mRgAskToStore = null;
    target.mllAskCondition = null;
    target.mRgCondition = null;
    target.mLlAskTime = null;
    target.mTvAskTime = null;
    target.mRemindMeLayout = null;
    target.mRemindMeSwitch = null;
    target.levelLabelContainer = null;
    target.mImportCustomerLlFollow = null;
  }
}
