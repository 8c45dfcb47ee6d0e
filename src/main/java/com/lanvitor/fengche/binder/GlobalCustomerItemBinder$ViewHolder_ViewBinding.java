/*
 * Attaches each view of a customer search row to its matching ViewHolder field, and detaches them
 * again. The constructor looks up each of the eight views in the row by id and expected type.
 * unbind nulls the same eight fields and then the target, so the binding can be released only
 * once.
 */
package com.lanvitor.fengche.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class GlobalCustomerItemBinder$ViewHolder_ViewBinding<T extends GlobalCustomerItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalCustomerItemBinder$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Each lookup is required: if a view is missing from the layout or has another type,
    // construction stops with an exception whose message uses the quoted field description.
    target.customerLevelIcon = Utils.findRequiredViewAsType(view, R.id.customer_level_icon, "field 'customerLevelIcon'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(view, R.id.customer_name, "field 'customerName'", TextView.class);
    target.visitTimeTv = Utils.findRequiredViewAsType(view, R.id.visit_time_tv, "field 'visitTimeTv'", TextView.class);
    target.firstRowRl = Utils.findRequiredViewAsType(view, R.id.first_row_rl, "field 'firstRowRl'", RelativeLayout.class);
    target.buyCarNeedTv = Utils.findRequiredViewAsType(view, R.id.buy_car_need_tv, "field 'buyCarNeedTv'", TextView.class);
    target.followRemarkTv = Utils.findRequiredViewAsType(view, R.id.follow_remark_tv, "field 'followRemarkTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(view, R.id.customer_create_time_tv, "field 'createTimeTv'", TextView.class);
    target.saleBelongTv = Utils.findRequiredViewAsType(view, R.id.customer_create_belong_tv, "field 'saleBelongTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, so it throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customerLevelIcon = null;
    target.customerName = null;
    target.visitTimeTv = null;
    target.firstRowRl = null;
    target.buyCarNeedTv = null;
    target.followRemarkTv = null;
    target.createTimeTv = null;
    target.saleBelongTv = null;

    // Clearing target last is what lets a repeated unbind be detected by the guard above.
    this.target = null;
  }
}
