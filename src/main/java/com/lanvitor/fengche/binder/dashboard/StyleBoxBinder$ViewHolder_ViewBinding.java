/*
 * Connects a StyleBoxBinder.ViewHolder to its views: the constructor finds the pager and the
 * indicator row by id and stores them in the holder, and unbind clears them so the holder no
 * longer keeps those views alive.
 */
package com.lanvitor.fengche.binder.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class StyleBoxBinder$ViewHolder_ViewBinding<T extends StyleBoxBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StyleBoxBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_point, "field 'mPoint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mPoint = null;

    this.target = null;
  }
}
