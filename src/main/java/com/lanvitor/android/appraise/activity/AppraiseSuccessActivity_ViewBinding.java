/*
 * Links AppraiseSuccessActivity's top bar, title and content fields to views by id. When no root
 * view is passed, it looks them up in the window's decor view. unbind() nulls all three fields
 * once and then refuses a second call.
 */
package com.lanvitor.android.appraise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.android.appraise.R;
import com.lanvitor.widgets.topbarview.TopBarView;

public class AppraiseSuccessActivity_ViewBinding implements Unbinder {
  private AppraiseSuccessActivity target;

  @UiThread
  public AppraiseSuccessActivity_ViewBinding(AppraiseSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseSuccessActivity_ViewBinding(AppraiseSuccessActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is absent or the view
    // has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseSuccessActivity target = this.target;
    // Guards against a repeat unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
