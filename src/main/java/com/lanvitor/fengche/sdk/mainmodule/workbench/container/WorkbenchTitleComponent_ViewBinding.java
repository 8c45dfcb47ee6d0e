/*
 * Connects WorkbenchTitleComponent's search layout, plus button and status bar view to the views
 * found in the inflated title layout when ButterKnife binds it, and clears all three on unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;

public class WorkbenchTitleComponent_ViewBinding implements Unbinder {
  private WorkbenchTitleComponent target;

  @UiThread
  public WorkbenchTitleComponent_ViewBinding(WorkbenchTitleComponent target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Found as a plain View, so only its presence is checked, not its type; a missing id throws.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchTitleComponent target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.ivMore = null;
    target.vStatusBar = null;
  }
}
