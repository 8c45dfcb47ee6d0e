/*
 * Connects SFRListActivity's annotated view fields to the views in its layout, and disconnects
 * them again. The constructor finds each id in the source view and assigns it, as the expected
 * class, to the matching non-private field of the target. ButterKnife's findRequiredViewAsType
 * fails immediately if an id is absent or the view is of another class, so a change to the layout
 * ids or field types must be matched here. unbind sets all thirteen fields back to null and then
 * drops the target, so the activity no longer holds its views.
 */
package com.lanvitor.fengche.stockwarning.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.DisallowScrollViewPager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcDragTopLayout;

public class SFRListActivity_ViewBinding<T extends SFRListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SFRListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarUnit = Utils.findRequiredViewAsType(source, R.id.tv_car_unit, "field 'mTvCarUnit'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvFundSpend = Utils.findRequiredViewAsType(source, R.id.tv_fund_spend, "field 'mTvFundSpend'", TextView.class);
    target.mTvFundRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_fund_rate_title, "field 'mTvFundRateTitle'", TextView.class);
    target.mTv30Sell = Utils.findRequiredViewAsType(source, R.id.tv_30_sell, "field 'mTv30Sell'", TextView.class);
    target.mTv30SellTitle = Utils.findRequiredViewAsType(source, R.id.tv_30_sell_title, "field 'mTv30SellTitle'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", LinearLayout.class);
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb_stock_fund_rate, "field 'mTb'", TabLayout.class);
    // The pager must be a DisallowScrollViewPager in the layout, because the cast is checked when
    // it is looked up.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_stock_fund_rate, "field 'mPager'", DisallowScrollViewPager.class);
    target.mDragContentView = Utils.findRequiredViewAsType(source, R.id.drag_content_view, "field 'mDragContentView'", LinearLayout.class);
    target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mDragLayout'", FcDragTopLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTips = null;
    target.mTvCarNum = null;
    target.mTvCarUnit = null;
    target.mTvDes = null;
    target.mTvFundSpend = null;
    target.mTvFundRateTitle = null;
    target.mTv30Sell = null;
    target.mTv30SellTitle = null;
    target.mTopView = null;
    target.mTb = null;
    target.mPager = null;
    target.mDragContentView = null;
    target.mDragLayout = null;

    // Clearing the target last ensures all fields are nulled before the binding becomes unusable.
    this.target = null;
  }
}
