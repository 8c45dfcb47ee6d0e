/*
 * Links the eleven annotated view fields of QualityOrderListActivity to views under a root, and
 * later releases them. The interval and horizontal-line fields are fetched with findRequiredView
 * as plain Views; the rest are cast to their declared types, including the custom EmptyLayout.
 * Each lookup fails with the field name in its message if the id is absent or the type does not
 * match. unbind nulls all eleven fields and then target.
 */
package com.lanvitor.fengche.ui.activity.workbench.quality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class QualityOrderListActivity_ViewBinding<T extends QualityOrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QualityOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mTvPayStatus'", TextView.class);
    target.mLlPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'mLlPayStatus'", LinearLayout.class);
    // Looked up without a type, so the field receives whatever View has this id.
    target.mOrderListInterval = Utils.findRequiredView(source, R.id.order_list_interval, "field 'mOrderListInterval'");
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mLlCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'mLlCreateTime'", LinearLayout.class);
    target.mViewHorizonLine = Utils.findRequiredView(source, R.id.view_horizon_line, "field 'mViewHorizonLine'");
    target.mHeaderParent = Utils.findRequiredViewAsType(source, R.id.header_parent, "field 'mHeaderParent'", LinearLayout.class);
    // EmptyLayout is the project's own widget, and the cast requires the view with this id to be
    // exactly that class or a subclass of it.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRvOrderList'", RecyclerView.class);
    target.mSrlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'mSrlOrderList'", SwipeRefreshLayout.class);
    target.mTvNoticeTips = Utils.findRequiredViewAsType(source, R.id.tv_notice_tips, "field 'mTvNoticeTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPayStatus = null;
    target.mLlPayStatus = null;
    target.mOrderListInterval = null;
    target.mTvCreateTime = null;
    target.mLlCreateTime = null;
    target.mViewHorizonLine = null;
    target.mHeaderParent = null;
    target.mEmptyLayout = null;
    target.mRvOrderList = null;
    target.mSrlOrderList = null;
    target.mTvNoticeTips = null;

    // Once this is null, the binding keeps no reference to the activity.
    this.target = null;
  }
}
