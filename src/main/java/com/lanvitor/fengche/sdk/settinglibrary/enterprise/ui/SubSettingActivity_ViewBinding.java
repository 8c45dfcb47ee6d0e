/*
 * Finds the three views that SubSettingActivity edits by id and writes them into its fields, then
 * nulls those fields again in unbind. The one-argument constructor searches from the window's
 * decor view, so the content view must already be set. A missing id, or a view of the wrong class,
 * makes findRequiredViewAsType throw.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SubSettingActivity_ViewBinding implements Unbinder {
  private SubSettingActivity target;

  @UiThread
  public SubSettingActivity_ViewBinding(SubSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSettingActivity_ViewBinding(SubSettingActivity target, View source) {
    this.target = target;

    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_sw_sub_setting, "field 'mTvDes'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_sw_sub_setting, "field 'mEt'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_sw_sub_setting, "field 'mTvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubSettingActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDes = null;
    target.mEt = null;
    target.mTvUnit = null;
  }
}
