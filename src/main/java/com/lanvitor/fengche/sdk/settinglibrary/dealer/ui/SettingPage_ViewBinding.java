/*
 * Binds SettingPage's container field to the LinearLayout with id container in the source view,
 * and sets it back to null on unbind.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingPage_ViewBinding implements Unbinder {
  private SettingPage target;

  @UiThread
  public SettingPage_ViewBinding(SettingPage target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPage target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
