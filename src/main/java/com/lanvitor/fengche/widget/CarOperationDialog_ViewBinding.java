/*
 * Wires a CarOperationDialog to its layout. The constructor finds each required view in source,
 * stores it in the dialog's package-private fields, and attaches click listeners to the three
 * option rows that call the matching check method. It keeps its own references to those three rows
 * so that unbind can detach their listeners. unbind nulls every field on the target and then its
 * own target, so a second call throws.
 */
package com.lanvitor.fengche.widget;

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
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CarOperationDialog_ViewBinding<T extends CarOperationDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can replace this row's click listener.
   */
  private View changeCarView;

  private View returnCarView;

  private View otherView;

  @UiThread
  public CarOperationDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the description string names the
    // field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.dialog_prompt, "field 'mPrompt'", TextView.class);
    target.mFirstTxt = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'mFirstTxt'", TextView.class);
    target.mChangeCarCheck = Utils.findRequiredViewAsType(source, R.id.dialog_change_car_check, "field 'mChangeCarCheck'", IconTextView.class);
    // Lookup and cast are separate because the same view also receives the click listener, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.dialog_change_car, "field 'mChangeCar' and method 'checkChangeCar'");
    target.mChangeCar = Utils.castView(view, R.id.dialog_change_car, "field 'mChangeCar'", LinearLayout.class);
    changeCarView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick forwards the tap to
    // the dialog.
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
    // The confirm and cancel buttons get no listener here; CarOperationDialog attaches theirs in
    // setOnResultListener.
    target.mEditMark = Utils.findRequiredViewAsType(source, R.id.dialog_remark, "field 'mEditMark'", EditText.class);
    target.mCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'mCancle'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'mYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared fields.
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
    target.mCancle = null;
    target.mYes = null;

    // Each row gets its listener replaced before the reference is dropped, so a stale click cannot
    // reach the released dialog.
    changeCarView.setOnClickListener(Zeus.newEventDelegate(null));
    changeCarView = null;
    returnCarView.setOnClickListener(Zeus.newEventDelegate(null));
    returnCarView = null;
    otherView.setOnClickListener(Zeus.newEventDelegate(null));
    otherView = null;

    // Clearing target last is what makes a later unbind call hit the guard above.
    this.target = null;
  }
}
