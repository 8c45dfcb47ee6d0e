/*
 * Looks up the seven views of the order status row by resource id in the source view and stores
 * each one in the matching ViewHolder field. unbind later clears those fields and the stored
 * target. findRequiredViewAsType is used, so a view that is absent or of the wrong type fails when
 * the binding is constructed rather than when the field is first used.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderDetailStatusBinder$ViewHolder_ViewBinding<T extends OrderDetailStatusBinder.ViewHolder> implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public OrderDetailStatusBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.auditStatusTv = Utils.findRequiredViewAsType(source, R.id.item_order_audit_status_tv, "field 'auditStatusTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.item_order_audit_status_remark_tv, "field 'remarkTv'", TextView.class);
    target.contractStatusText = Utils.findRequiredViewAsType(source, R.id.contract_status_text, "field 'contractStatusText'", TextView.class);
    target.gotoContract = Utils.findRequiredViewAsType(source, R.id.tv_goto_contract, "field 'gotoContract'", TextView.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.tvFundDays = Utils.findRequiredViewAsType(source, R.id.tv_funddays, "field 'tvFundDays'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.auditStatusTv = null;
    target.remarkTv = null;
    target.contractStatusText = null;
    target.gotoContract = null;
    target.llContract = null;
    target.tvFundDays = null;
    target.ll_remark = null;

    this.target = null;
  }
}
