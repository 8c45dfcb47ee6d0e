/*
 * Links AppraiseListActivity's top bar and list fields to views found by id. With no root view
 * given, it searches the window's decor view. unbind() nulls those fields and can run only once.
 */
package com.lanvitor.android.appraise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.android.appraise.R;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.lanvitor.widgets.topbarview.TopBarView;

public class AppraiseListActivity_ViewBinding implements Unbinder {
  private AppraiseListActivity target;

  @UiThread
  public AppraiseListActivity_ViewBinding(AppraiseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseListActivity_ViewBinding(AppraiseListActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has
    // another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBarView.class);
    target.mLvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mLvContent'", NiuXListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mLvContent = null;
  }
}
