/*
 * Connects SubSettingActivity to its layout: the constructor looks up the description, input and
 * unit views by id and stores them in the activity's fields, and unbind clears them. No click
 * handlers are wired.
 */
package com.lanvitor.fengche.stockwarning.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SubSettingActivity_ViewBinding<T extends SubSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_sw_sub_setting, "field 'mTvDes'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_sw_sub_setting, "field 'mEt'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_sw_sub_setting, "field 'mTvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDes = null;
    target.mEt = null;
    target.mTvUnit = null;

    this.target = null;
  }
}
