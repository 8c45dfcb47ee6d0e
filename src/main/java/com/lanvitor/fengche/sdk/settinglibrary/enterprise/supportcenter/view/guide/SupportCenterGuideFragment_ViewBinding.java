/*
 * Fills SupportCenterGuideFragment's two view fields with views looked up by id under the given
 * root, and clears them again on unbind. unbind drops the fragment reference before nulling the
 * fields, so a second call finds target null and throws.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.diagram.SupportCenterRoleDiagram;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.switcher.SupportCenterRoleSwitcher;

public class SupportCenterGuideFragment_ViewBinding implements Unbinder {
  private SupportCenterGuideFragment target;

  @UiThread
  public SupportCenterGuideFragment_ViewBinding(SupportCenterGuideFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the requested class.
    target.layoutDiagram = Utils.findRequiredViewAsType(source, R.id.layout_diagram, "field 'layoutDiagram'", SupportCenterRoleDiagram.class);
    target.layoutSwitcher = Utils.findRequiredViewAsType(source, R.id.layout_switcher, "field 'layoutSwitcher'", SupportCenterRoleSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportCenterGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the null check above catches any repeat call.
    this.target = null;

    target.layoutDiagram = null;
    target.layoutSwitcher = null;
  }
}
