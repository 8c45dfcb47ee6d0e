/*
 * Binds CustomerFollowActivity's annotated fields to views found under the given source view, and
 * wires the choose-car layout's click to chooseAppraiseCar through a debouncing listener. unbind
 * reverses this: it nulls every bound field, detaches the click listener and clears the target,
 * and a second call throws.
 */
package com.lanvitor.fengche.crm.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.ContractRecordView;

public class CustomerFollowActivity_ViewBinding<T extends CustomerFollowActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still remove the click listener after the target's own field has been
   * nulled.
   */
  private View assessChooseCarView;

  @UiThread
  public CustomerFollowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing or the view has
    // the wrong type.
    target.recordText = Utils.findRequiredViewAsType(source, R.id.customer_follow_record_text, "field 'recordText'", EditText.class);
    target.recordImages = Utils.findRequiredViewAsType(source, R.id.customer_follow_record_images, "field 'recordImages'", RecyclerView.class);
    target.contractRecord = Utils.findRequiredViewAsType(source, R.id.customer_follow_contract_record, "field 'contractRecord'", ContractRecordView.class);
    target.assessCheckBtn = Utils.findRequiredViewAsType(source, R.id.customer_follow_assess_check_btn, "field 'assessCheckBtn'", ImageView.class);
    target.assessCarText = Utils.findRequiredViewAsType(source, R.id.customer_follow_assess_car_text, "field 'assessCarText'", TextView.class);
    // One lookup serves both the field and the click method, hence the combined description.
    view = Utils.findRequiredView(source, R.id.customer_follow_assess_choose_car, "field 'assessChooseCarLayout' and method 'chooseAppraiseCar'");
    target.assessChooseCarLayout = view;
    assessChooseCarView = view;
    // The debouncing listener ignores rapid repeat clicks, so the car chooser is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAppraiseCar();
      }
    });
    target.assessHint = Utils.findRequiredViewAsType(source, R.id.customer_follow_assess_hint, "field 'assessHint'", TextView.class);
    target.assessLayout = Utils.findRequiredViewAsType(source, R.id.customer_follow_assess_layout, "field 'assessLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordText = null;
    target.recordImages = null;
    target.contractRecord = null;
    target.assessCheckBtn = null;
    target.assessCarText = null;
    target.assessChooseCarLayout = null;
    target.assessHint = null;
    target.assessLayout = null;

    // Clearing the listener stops the view from keeping the activity reachable through the
    // anonymous callback.
    assessChooseCarView.setOnClickListener(null);
    assessChooseCarView = null;

    this.target = null;
  }
}
