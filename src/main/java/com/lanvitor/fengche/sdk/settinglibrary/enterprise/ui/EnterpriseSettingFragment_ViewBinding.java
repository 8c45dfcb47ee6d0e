/*
 * Links EnterpriseSettingFragment's four package-private view fields to views found by id under
 * the given root, and nulls them again in unbind. The required-view lookups throw if an id is
 * missing or the view has the wrong type. Each binding can be unbound once.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class EnterpriseSettingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks this binding as cleared.
   */
  private EnterpriseSettingFragment target;

  @UiThread
  public EnterpriseSettingFragment_ViewBinding(EnterpriseSettingFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.setting_listview, "field 'mRecycleView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.rl_setting_toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_setting_title, "field 'mTitle'", TextView.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseSettingFragment target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mStatusBar = null;
  }
}
