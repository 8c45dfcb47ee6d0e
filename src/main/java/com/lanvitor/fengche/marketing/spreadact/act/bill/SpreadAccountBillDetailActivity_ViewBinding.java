/*
 * Fills the activity's five detail view fields by looking each one up by id in the source view.
 * findRequiredViewAsType throws if a view is missing or has a different type. unbind sets those
 * fields and the stored target back to null.
 */
package com.lanvitor.fengche.marketing.spreadact.act.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.spreadact.widgt.DetailInfoView;

public class SpreadAccountBillDetailActivity_ViewBinding<T extends SpreadAccountBillDetailActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind, and that null state is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public SpreadAccountBillDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mDivNum = Utils.findRequiredViewAsType(source, R.id.div_num, "field 'mDivNum'", DetailInfoView.class);
    target.mDivSerialNum = Utils.findRequiredViewAsType(source, R.id.div_serial_num, "field 'mDivSerialNum'", DetailInfoView.class);
    target.mDivMoneyChannel = Utils.findRequiredViewAsType(source, R.id.div_money_channel, "field 'mDivMoneyChannel'", DetailInfoView.class);
    target.mDivCreateTime = Utils.findRequiredViewAsType(source, R.id.div_create_time, "field 'mDivCreateTime'", DetailInfoView.class);
    target.mDivUpdateTime = Utils.findRequiredViewAsType(source, R.id.div_update_time, "field 'mDivUpdateTime'", DetailInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDivNum = null;
    target.mDivSerialNum = null;
    target.mDivMoneyChannel = null;
    target.mDivCreateTime = null;
    target.mDivUpdateTime = null;

    this.target = null;
  }
}
