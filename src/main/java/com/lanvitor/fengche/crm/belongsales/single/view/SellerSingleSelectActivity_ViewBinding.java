package com.lanvitor.fengche.crm.belongsales.single.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SellerSingleSelectActivity_ViewBinding<T extends SellerSingleSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SellerSingleSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flFragment = null;

    this.target = null;
  }
}
