/*
 * ButterKnife binding for YestodayTargetGroupView. The constructor finds the title TextView and
 * the GlobalPanelView by id under source, failing if either is missing or of the wrong type.
 * unbind nulls both fields and the target.
 */
package com.lanvitor.fengche.marketing.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class YestodayTargetGroupView_ViewBinding<T extends YestodayTargetGroupView> implements Unbinder {
  protected T target;

  @UiThread
  public YestodayTargetGroupView_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGlobalPanelView = Utils.findRequiredViewAsType(source, R.id.gpv_data_panel, "field 'mGlobalPanelView'", GlobalPanelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mGlobalPanelView = null;

    this.target = null;
  }
}
