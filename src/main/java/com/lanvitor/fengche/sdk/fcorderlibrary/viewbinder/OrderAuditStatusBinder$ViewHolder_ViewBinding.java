/*
 * Fills and clears the two TextView fields of an OrderAuditStatusBinder.ViewHolder. The
 * constructor looks up each view by id in the source view; unbind nulls both fields and drops the
 * target, so unbind can run only once.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderAuditStatusBinder$ViewHolder_ViewBinding<T extends OrderAuditStatusBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAuditStatusBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.auditStatusTv = Utils.findRequiredViewAsType(source, R.id.item_order_audit_status_tv, "field 'auditStatusTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.item_order_audit_status_remark_tv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.auditStatusTv = null;
    target.remarkTv = null;

    this.target = null;
  }
}
