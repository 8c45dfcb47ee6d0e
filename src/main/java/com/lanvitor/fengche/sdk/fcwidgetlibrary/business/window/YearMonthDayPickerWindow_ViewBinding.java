/*
 * Butter Knife binding for YearMonthDayPickerWindow. It fills the date picker field and attaches
 * click listeners that call cancle and confirm, each a DebouncingOnClickListener wrapped by
 * Zeus.newEventDelegate. The button views are kept so unbind can replace their listeners and drop
 * them; unbind may run only once.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class YearMonthDayPickerWindow_ViewBinding<T extends YearMonthDayPickerWindow> implements Unbinder {
  protected T target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public YearMonthDayPickerWindow_ViewBinding(final T target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    cancelView = Utils.findRequiredView(source, R.id.popview_cancel, "method 'cancle'");
    // The debouncing listener ignores further clicks that arrive before it re-enables itself on
    // the main thread, so a double tap does not confirm twice.
    cancelView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    }));
    confirmView = Utils.findRequiredView(source, R.id.popview_confirm, "method 'confirm'");
    confirmView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePicker = null;

    // The old listeners are replaced rather than left in place, so a later click cannot reach the
    // unbound target.
    cancelView.setOnClickListener(Zeus.newEventDelegate(null));
    cancelView = null;
    confirmView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmView = null;

    this.target = null;
  }
}
