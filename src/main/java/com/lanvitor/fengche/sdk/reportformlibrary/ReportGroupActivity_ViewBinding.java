package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportGroupActivity_ViewBinding<T extends ReportGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportGroupActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layoutContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutContainer = null;

    this.target = null;
  }
}
