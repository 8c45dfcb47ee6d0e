/*
 * Fills TitleComponent's four bound view fields by id from the inflated root and clears them again
 * on unbind, as the binding class ButterKnife.bind uses for TitleComponent.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class TitleComponent_ViewBinding implements Unbinder {
  private TitleComponent target;

  @UiThread
  public TitleComponent_ViewBinding(TitleComponent target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from the layout, so a renamed id fails at
    // bind time rather than leaving a null field.
    target.vStatusBar = Utils.findRequiredView(source,R.id.v_status_bar,"field 'vStatusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llToolBar = Utils.findRequiredViewAsType(source,R.id.ll_container,"field 'llToolBar'", LinearLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleComponent target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.tvTitle = null;
    target.llToolBar = null;
    target.viewDivider = null;
  }
}
