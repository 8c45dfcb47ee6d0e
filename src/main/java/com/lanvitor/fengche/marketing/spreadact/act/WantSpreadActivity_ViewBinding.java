/*
 * Binds WantSpreadActivity's five view fields from a source view by id, and clears them again. The
 * constructor looks up each id and casts the view to the field's type. unbind nulls every field
 * and then drops target, so a second unbind throws instead of quietly doing nothing.
 */
package com.lanvitor.fengche.marketing.spreadact.act;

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

public class WantSpreadActivity_ViewBinding<T extends WantSpreadActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public WantSpreadActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing from source or the
    // view has a different type.
    target.mTvKnowMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_know_more_info, "field 'mTvKnowMoreInfo'", TextView.class);
    target.mLlSpreadHeader = Utils.findRequiredViewAsType(source, R.id.ll_spread_header, "field 'mLlSpreadHeader'", LinearLayout.class);
    target.mRvWantSpread = Utils.findRequiredViewAsType(source, R.id.rv_want_spread, "field 'mRvWantSpread'", RecyclerView.class);
    target.mTvSpreadAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_spread_account_info, "field 'mTvSpreadAccountInfo'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvKnowMoreInfo = null;
    target.mLlSpreadHeader = null;
    target.mRvWantSpread = null;
    target.mTvSpreadAccountInfo = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
