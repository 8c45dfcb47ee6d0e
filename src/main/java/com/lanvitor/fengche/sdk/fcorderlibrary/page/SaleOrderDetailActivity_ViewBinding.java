/*
 * Binds a SaleOrderDetailActivity to its layout and routes taps on the agree and refuse views to
 * showOperateDialog and goRefuseReasonActivity. Those two views have no activity field, so this
 * object keeps them itself. Unbind nulls the activity's fields, replaces both listeners through
 * Zeus.newEventDelegate(null), then drops target; a second unbind throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class SaleOrderDetailActivity_ViewBinding<T extends SaleOrderDetailActivity> implements Unbinder {
  protected T target;

  private View operateAgreeView;

  private View operateRefuseView;

  @UiThread
  public SaleOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_fl, "field 'mRootView'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mAuditOpperateView = Utils.findRequiredViewAsType(source, R.id.item_order_audit_operate_type_ll, "field 'mAuditOpperateView'", LinearLayout.class);
    target.tvBackRecord = Utils.findRequiredViewAsType(source, R.id.add_backrecord, "field 'tvBackRecord'", TextView.class);
    // Found by id only for its click method, so the error text names the method rather than a
    // field. The debounced listener ignores repeated taps until the main thread's next message.
    view = Utils.findRequiredView(source, R.id.item_order_audit_operate_agree_tv, "method 'showOperateDialog'");
    operateAgreeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showOperateDialog();
      }
    }));
    view = Utils.findRequiredView(source, R.id.item_order_audit_operate_refuse_tv, "method 'goRefuseReasonActivity'");
    operateRefuseView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goRefuseReasonActivity();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Same guard as the other bindings: target is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootView = null;
    target.mEmptyLayout = null;
    target.mRv = null;
    target.mSwipeLayout = null;
    target.mAuditOpperateView = null;
    target.tvBackRecord = null;

    // Listeners are replaced before the view references are dropped, because afterwards nothing
    // here could reach these views.
    operateAgreeView.setOnClickListener(Zeus.newEventDelegate(null));
    operateAgreeView = null;

    operateRefuseView.setOnClickListener(Zeus.newEventDelegate(null));
    operateRefuseView = null;

    this.target = null;
  }
}
