/*
 * Fills SettingComponent's recyclerView field from the inflated root and clears it on unbind.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingComponent_ViewBinding implements Unbinder {
  private SettingComponent target;

  @UiThread
  public SettingComponent_ViewBinding(SettingComponent target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingComponent target = this.target;
    // Unbinding twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
