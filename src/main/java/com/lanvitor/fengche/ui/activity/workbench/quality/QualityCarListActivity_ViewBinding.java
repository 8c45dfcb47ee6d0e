/*
 * Links QualityCarListActivity's nine annotated view fields to views under a given root, and
 * releases them again. The constructor looks up each id with findRequiredViewAsType, which fails
 * if a view is missing or has the wrong type and names the field in its message. unbind nulls the
 * same fields and then target, so a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.workbench.quality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class QualityCarListActivity_ViewBinding<T extends QualityCarListActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup searches source, so the activity's layout must already be set when this runs.
   */
  @UiThread
  public QualityCarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSearchTitle = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mSearchTitle'", Button.class);
    target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.quality_ll_condition, "field 'mLlCondition'", LinearLayout.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.quality_tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.quality_tv_sort, "field 'mTvSort'", TextView.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.quality_tv_filter, "field 'mTvFilter'", TextView.class);
    target.mTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.quality_tv_order_total, "field 'mTvOrderTotal'", TextView.class);
    target.mSrlCreateOrder = Utils.findRequiredViewAsType(source, R.id.quality_srl_create_order, "field 'mSrlCreateOrder'", SwipeRefreshLayout.class);
    target.mRvOrderList = Utils.findRequiredViewAsType(source, R.id.quality_rv_order_list, "field 'mRvOrderList'", RecyclerView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.quality_tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchTitle = null;
    target.mLlCondition = null;
    target.mTvBrand = null;
    target.mTvSort = null;
    target.mTvFilter = null;
    target.mTvOrderTotal = null;
    target.mSrlCreateOrder = null;
    target.mRvOrderList = null;
    target.mTvConfirm = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
