/*
 * ButterKnife binding for TimeBarView. The constructor looks up the three tab TextViews by id
 * under source and assigns them to the target's fields, failing if any is missing or of the wrong
 * type. unbind nulls those fields and drops its own reference to the target.
 */
package com.lanvitor.fengche.marketing.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class TimeBarView_ViewBinding<T extends TimeBarView> implements Unbinder {
  protected T target;

  @UiThread
  public TimeBarView_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'mTvTab1'", TextView.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'mTvTab2'", TextView.class);
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'mTvTab3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mTvTab3 = null;

    this.target = null;
  }
}
