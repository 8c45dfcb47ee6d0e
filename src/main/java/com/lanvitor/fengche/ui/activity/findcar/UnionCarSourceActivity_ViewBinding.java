/*
 * Extends the base car-source binding with one extra click target: the chooser view calls
 * go2CarDetailSelectActivity on the activity through a debounced, Zeus-wrapped listener. The
 * superclass binds its own views first. unbind lets the superclass clear its bindings before this
 * listener is replaced.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class UnionCarSourceActivity_ViewBinding<T extends UnionCarSourceActivity> extends BaseCarSourceActivity_ViewBinding<T> {
  private View viewSelectChooser;

  @UiThread
  public UnionCarSourceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The chooser has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.find_car_select_chooser, "method 'go2CarDetailSelectActivity'");
    viewSelectChooser = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2CarDetailSelectActivity();
      }
    }));
  }

  @Override
  public void unbind() {
    super.unbind();

    viewSelectChooser.setOnClickListener(Zeus.newEventDelegate(null));
    viewSelectChooser = null;
  }
}
