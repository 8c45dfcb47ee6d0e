package com.lanvitor.fengche.marketing.specialcar.carchoice.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CarChoiceTopView_ViewBinding<T extends CarChoiceTopView> implements Unbinder {
  protected T target;

  @UiThread
  public CarChoiceTopView_ViewBinding(T target, View source) {
    this.target = target;

    target.mCbSelectIcon = Utils.findRequiredViewAsType(source, R.id.cb_select_icon, "field 'mCbSelectIcon'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbSelectIcon = null;

    this.target = null;
  }
}
