/*
 * Connects OrderOperationDialog's fields and click handlers to views found under a source view,
 * and undoes this in unbind. The constructor looks up every field with
 * Utils.findRequiredViewAsType or findRequiredView, which throw when a view is missing or has the
 * wrong type. It then attaches DebouncingOnClickListener wrappers, passed through
 * Zeus.newEventDelegate, to the three choice rows and the two buttons, which call checkChangeCar,
 * checkReturnCar, checkOther, yes and cancle. The clicked views are kept in private fields so
 * unbind can clear their listeners after nulling the target's fields.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class OrderOperationDialog_ViewBinding <T extends OrderOperationDialog> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected and rejected.
   */
  protected T target;

  private View changeCarView;
  private View returnCarView;
  private View otherView;
  private View yesView;
  private View cancelView;

  @UiThread
  public OrderOperationDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.dialog_prompt, "field 'mPrompt'", TextView.class);
    target.mFirstTxt = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'mFirstTxt'", TextView.class);
    target.mChangeCarCheck = Utils.findRequiredViewAsType(source, R.id.dialog_change_car_check, "field 'mChangeCarCheck'", IconTextView.class);
    // The row is found once and serves both as the mChangeCar field and as the click source, so
    // the description used in failure messages names both the field and the method.
    view = Utils.findRequiredView(source, R.id.dialog_change_car, "field 'mChangeCar' and method 'checkChangeCar'");
    target.mChangeCar = Utils.castView(view, R.id.dialog_change_car, "field 'mChangeCar'", LinearLayout.class);
    changeCarView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap on a choice or button runs the handler once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkChangeCar();
      }
    }));

    target.mReturnCarCheck = Utils.findRequiredViewAsType(source, R.id.dialog_return_car_check, "field 'mReturnCarCheck'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_return_car, "field 'mReturnCar' and method 'checkReturnCar'");
    target.mReturnCar = Utils.castView(view, R.id.dialog_return_car, "field 'mReturnCar'", LinearLayout.class);
    returnCarView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkReturnCar();
      }
    }));

    target.mOtherCheck = Utils.findRequiredViewAsType(source, R.id.dialog_other_check, "field 'mOtherCheck'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_other, "field 'mOther' and method 'checkOther'");
    target.mOther = Utils.castView(view, R.id.dialog_other, "field 'mOther'", LinearLayout.class);
    otherView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkOther();
      }
    }));

    target.mEditMark = Utils.findRequiredViewAsType(source, R.id.dialog_remark, "field 'mEditMark'", EditText.class);

    // The buttons have no field in the dialog, so the description names only the method, and the
    // view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'yes'");
    yesView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    }));

    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'cancle'");
    cancelView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mPrompt = null;
    target.mFirstTxt = null;
    target.mChangeCarCheck = null;
    target.mChangeCar = null;
    target.mReturnCarCheck = null;
    target.mReturnCar = null;
    target.mOtherCheck = null;
    target.mOther = null;
    target.mEditMark = null;

    // Listeners are reset by passing null through Zeus.newEventDelegate, the same wrapper used
    // when binding, and each view reference is then dropped.
    changeCarView.setOnClickListener(Zeus.newEventDelegate(null));
    changeCarView = null;
    returnCarView.setOnClickListener(Zeus.newEventDelegate(null));
    returnCarView = null;
    otherView.setOnClickListener(Zeus.newEventDelegate(null));
    otherView = null;
    yesView.setOnClickListener(Zeus.newEventDelegate(null));
    yesView = null;
    cancelView.setOnClickListener(Zeus.newEventDelegate(null));
    cancelView = null;

    this.target = null;
  }
}
