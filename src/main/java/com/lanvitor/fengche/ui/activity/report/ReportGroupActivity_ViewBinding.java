package com.lanvitor.fengche.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds ReportGroupActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class ReportGroupActivity_ViewBinding<T extends ReportGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;

    this.target = null;
  }
}
