/*
 * Attaches StyleBoxBinder.ViewHolder's pager and dot container to its layout and clears both again
 * in unbind. Each instance binds one holder and allows only one unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;

public class StyleBoxBinder$ViewHolder_ViewBinding implements Unbinder {
  private StyleBoxBinder.ViewHolder target;

  @UiThread
  public StyleBoxBinder$ViewHolder_ViewBinding(StyleBoxBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.dashboard_style_box_point, "field 'mPoint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleBoxBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeat call hits the check above.
    this.target = null;

    target.mViewPager = null;
    target.mPoint = null;
  }
}
