/*
 * Binds the eight count and title TextViews of GlobalPanelView by looking up their IDs under a
 * source view, and clears them again on unbind. ButterKnife.bind(this) in the panel finds this
 * class by name and passes the panel as both target and source.
 */
package com.lanvitor.fengche.marketing.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class GlobalPanelView_ViewBinding<T extends GlobalPanelView> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalPanelView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or its view is not a TextView; the quoted field
    // name only appears in that message.
    target.mTvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'mTvCount1'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'mTvCount2'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'mTvCount3'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mTvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'mTvCount4'", TextView.class);
    target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCount1 = null;
    target.mTvTitle1 = null;
    target.mTvCount2 = null;
    target.mTvTitle2 = null;
    target.mTvCount3 = null;
    target.mTvTitle3 = null;
    target.mTvCount4 = null;
    target.mTvTitle4 = null;

    this.target = null;
  }
}
