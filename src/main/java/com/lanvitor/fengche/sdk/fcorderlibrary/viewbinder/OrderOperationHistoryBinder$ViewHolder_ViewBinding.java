/*
 * Looks up the three views of the operation-history row by id and assigns them to the holder.
 * unbind sets them and the target back to null, and calling it a second time throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderOperationHistoryBinder$ViewHolder_ViewBinding<T extends OrderOperationHistoryBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderOperationHistoryBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.operationHistoryStatusTv = Utils.findRequiredViewAsType(source, R.id.item_order_operation_history_status_tv, "field 'operationHistoryStatusTv'", TextView.class);
    target.dateAndOperatorTv = Utils.findRequiredViewAsType(source, R.id.item_order_operation_history_date_and_operator_tv, "field 'dateAndOperatorTv'", TextView.class);
    target.operationHistoryRl = Utils.findRequiredViewAsType(source, R.id.item_order_operation_history_rl, "field 'operationHistoryRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, and that null marks the bindings as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.operationHistoryStatusTv = null;
    target.dateAndOperatorTv = null;
    target.operationHistoryRl = null;

    this.target = null;
  }
}
