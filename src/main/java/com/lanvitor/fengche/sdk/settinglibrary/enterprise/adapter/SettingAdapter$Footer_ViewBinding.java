/*
 * Binds the version TextView of a SettingAdapter.Footer holder when it is constructed and clears
 * it again in unbind, which may run only once per binding.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingAdapter$Footer_ViewBinding implements Unbinder {
  private SettingAdapter.Footer target;

  @UiThread
  public SettingAdapter$Footer_ViewBinding(SettingAdapter.Footer target, View source) {
    this.target = target;

    // Fails right away if the layout has no tv_version view or that view is not a TextView.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAdapter.Footer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;
  }
}
