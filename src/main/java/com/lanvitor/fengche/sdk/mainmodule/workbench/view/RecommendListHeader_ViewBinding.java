/*
 * Binds RecommendListHeader.tvTitle to the view with id tv_title in the given root, throwing if it
 * is absent, and clears it in unbind, which throws IllegalStateException when called a second
 * time.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;

public class RecommendListHeader_ViewBinding implements Unbinder {
  private RecommendListHeader target;

  @UiThread
  public RecommendListHeader_ViewBinding(RecommendListHeader target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setTitle would throw NullPointerException.
    target.tvTitle = null;
  }
}
