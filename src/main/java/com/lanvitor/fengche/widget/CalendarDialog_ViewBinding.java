/*
 * Connects a CalendarDialog to its layout: it assigns the date picker and routes the confirm and
 * cancel buttons to yes() and cancle() through debouncing click listeners. The button views are
 * kept so unbind() can detach their listeners and drop every reference, after which a second
 * unbind() throws.
 */
package com.lanvitor.fengche.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CalendarDialog_ViewBinding<T extends CalendarDialog> implements Unbinder {
  protected T target;

  private View view2131821236;

  private View view2131822436;

  @UiThread
  public CalendarDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the id is absent from the layout, so the layout must contain
    // the picker and both buttons.
    target.selectDatePicker = Utils.findRequiredViewAsType(source, R.id.select_date_picker, "field 'selectDatePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'yes'");
    view2131821236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancle'");
    view2131822436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and running it twice is treated as a misuse.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectDatePicker = null;

    view2131821236.setOnClickListener(null);
    view2131821236 = null;
    view2131822436.setOnClickListener(null);
    view2131822436 = null;

    this.target = null;
  }
}
