/*
 * Connects WorkbenchContentComponent's xListView field to the listView view when ButterKnife binds
 * the component, and clears it on unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

public class WorkbenchContentComponent_ViewBinding implements Unbinder {
  private WorkbenchContentComponent target;

  @UiThread
  public WorkbenchContentComponent_ViewBinding(WorkbenchContentComponent target, View source) {
    this.target = target;

    // Throws if the source has no listView view or that view is not a NiuXListView.
    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", NiuXListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchContentComponent target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xListView = null;
  }
}
