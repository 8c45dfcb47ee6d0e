/*
 * Binds WorkbenchPage's container field to the R.id.container view found in a source view, and
 * clears that field again on unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;

public class WorkbenchPage_ViewBinding implements Unbinder {
  private WorkbenchPage target;

  @UiThread
  public WorkbenchPage_ViewBinding(WorkbenchPage target, View source) {
    this.target = target;

    // Throws if the source has no such view or the view is not a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchPage target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
