/*
 * Binds the order-operation dialog's views. The constructor finds each required view in `source`
 * by id and stores it in the target dialog's fields. It attaches debounced click listeners that
 * call the dialog's checkChangeCar, checkReturnCar, checkOther, yes and cancle methods. The five
 * clickable views are also kept here so that unbind can detach their listeners later. Build one
 * instance per inflated layout and call unbind once at teardown, because a second call throws.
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

public class OrderOperationDialog_ViewBinding<T extends OrderOperationDialog> implements Unbinder {
  /**
   * The dialog whose fields this instance fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Clickable views held only so unbind can reach them again; the dialog itself has no fields for
   * the yes and cancel buttons.
   */
  private View viewChangeCar;

  private View viewReturnCar;

  private View viewOther;

  private View viewYes;

  private View viewCancel;

  @UiThread
  public OrderOperationDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.dialog_prompt, "field 'mPrompt'", TextView.class);
    target.mFirstTxt = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'mFirstTxt'", TextView.class);
    target.mChangeCarCheck = Utils.findRequiredViewAsType(source, R.id.dialog_change_car_check, "field 'mChangeCarCheck'", IconTextView.class);
    // The change-car row is both a field and a click target, so it is fetched once as a plain
    // View, cast for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.dialog_change_car, "field 'mChangeCar' and method 'checkChangeCar'");
    target.mChangeCar = Utils.castView(view, R.id.dialog_change_car, "field 'mChangeCar'", LinearLayout.class);
    viewChangeCar = view;
    // The debounced listener is wrapped by Zeus.newEventDelegate and captures target, so clicks
    // reach the dialog until unbind replaces the listener.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkChangeCar();
      }
    }));
    target.mReturnCarCheck = Utils.findRequiredViewAsType(source, R.id.dialog_return_car_check, "field 'mReturnCarCheck'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_return_car, "field 'mReturnCar' and method 'checkReturnCar'");
    target.mReturnCar = Utils.castView(view, R.id.dialog_return_car, "field 'mReturnCar'", LinearLayout.class);
    viewReturnCar = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkReturnCar();
      }
    }));
    target.mOtherCheck = Utils.findRequiredViewAsType(source, R.id.dialog_other_check, "field 'mOtherCheck'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_other, "field 'mOther' and method 'checkOther'");
    target.mOther = Utils.castView(view, R.id.dialog_other, "field 'mOther'", LinearLayout.class);
    viewOther = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkOther();
      }
    }));
    target.mEditMark = Utils.findRequiredViewAsType(source, R.id.dialog_remark, "field 'mEditMark'", EditText.class);
    // The yes and cancel buttons get only a listener; there is no dialog field to fill for them.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'yes'");
    viewYes = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yes();
      }
    }));
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'cancle'");
    viewCancel = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancle();
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the dialog's fields drops its references into the view tree.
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

    // Each clickable view gets a delegate built from null in place of its old listener, so the
    // views no longer hold listeners that capture target.
    viewChangeCar.setOnClickListener(Zeus.newEventDelegate(null));
    viewChangeCar = null;
    viewReturnCar.setOnClickListener(Zeus.newEventDelegate(null));
    viewReturnCar = null;
    viewOther.setOnClickListener(Zeus.newEventDelegate(null));
    viewOther = null;
    viewYes.setOnClickListener(Zeus.newEventDelegate(null));
    viewYes = null;
    viewCancel.setOnClickListener(Zeus.newEventDelegate(null));
    viewCancel = null;

    // Cleared last, so a later unbind call hits the guard above.
    this.target = null;
  }
}
