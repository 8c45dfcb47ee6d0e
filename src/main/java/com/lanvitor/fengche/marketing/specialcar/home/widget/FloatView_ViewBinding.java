/*
 * ButterKnife binding for FloatView: it assigns the three button containers by id and clears them
 * on unbind.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class FloatView_ViewBinding<T extends FloatView> implements Unbinder {
  protected T target;

  @UiThread
  public FloatView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type.
    target.mLayChoicePicBtn = Utils.findRequiredViewAsType(source, R.id.lay_choice_pic_btn, "field 'mLayChoicePicBtn'", LinearLayout.class);
    target.mLayChoiceCarBtn = Utils.findRequiredViewAsType(source, R.id.lay_choice_car_btn, "field 'mLayChoiceCarBtn'", LinearLayout.class);
    target.mLayBackToTop = Utils.findRequiredViewAsType(source, R.id.lay_back_to_top, "field 'mLayBackToTop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayChoicePicBtn = null;
    target.mLayChoiceCarBtn = null;
    target.mLayBackToTop = null;

    this.target = null;
  }
}
