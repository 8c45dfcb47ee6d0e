/*
 * Finds each bound view of a CbCarListActivity by id in the given root view and stores it in the
 * matching field. unbind clears those fields and drops the target.
 */
package com.lanvitor.fengche.clipboard.activity;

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

public class CbCarListActivity_ViewBinding<T extends CbCarListActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public CbCarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlDatas = Utils.findRequiredViewAsType(source, R.id.ll_datas, "field 'mLlDatas'", LinearLayout.class);
    target.mSwp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'mSwp'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmpty = null;
    target.mTvPrompt = null;
    target.mRv = null;
    target.mLlDatas = null;
    target.mSwp = null;

    // Clearing target last is what lets a repeated unbind be detected by the check above.
    this.target = null;
  }
}
