/*
 * Binds CreateAssessActivity's views using ButterKnife. The constructor finds the tips text view
 * and two action buttons in a source view, and connects the buttons to onSaveAssess and
 * onSaveAndPurchase. Each button uses a debouncing click listener wrapped by
 * Zeus.newEventDelegate. unbind undoes this once, clearing the field and both listeners.
 */
package com.lanvitor.fengche.lib.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

public class CreateAssessActivity_ViewBinding implements Unbinder {
  private CreateAssessActivity target;

  private View viewSave;

  private View viewPurchase;

  @UiThread
  public CreateAssessActivity_ViewBinding(CreateAssessActivity target) {
    // The window's decor view is the source, so the activity's layout must already be set; each
    // required lookup fails when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAssessActivity_ViewBinding(final CreateAssessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.carlib_create_assess_tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carlib_create_assess_car_save, "method 'onSaveAssess'");
    viewSave = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveAssess();
      }
    }));
    view = Utils.findRequiredView(source, R.id.carlib_create_assess_car_purcharse, "method 'onSaveAndPurchase'");
    viewPurchase = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveAndPurchase();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind hit the null check above and throw.
    this.target = null;

    target.mTvTips = null;

    viewSave.setOnClickListener(Zeus.newEventDelegate(null));
    viewSave = null;
    viewPurchase.setOnClickListener(Zeus.newEventDelegate(null));
    viewPurchase = null;
  }
}
