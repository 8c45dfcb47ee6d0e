/*
 * Butter Knife binding for SelectReturnDateTimeWindow. The constructor looks up each annotated
 * view by id in the inflated layout, assigns it to the target's fields, and resolves the orange
 * color through the layout context's theme. unbind drops the view references and can run once; a
 * second call throws.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class SelectReturnDateTimeWindow_ViewBinding<T extends SelectReturnDateTimeWindow> implements Unbinder {
  protected T target;

  @UiThread
  public SelectReturnDateTimeWindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the layout lacks the id or
    // the view has another type, so a layout mismatch fails at bind time.
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, R.id.tomorrow, "field 'tomorrow'", TextView.class);
    target.twoDaysLater = Utils.findRequiredViewAsType(source, R.id.t2_days_later, "field 'twoDaysLater'", TextView.class);
    target.threeDaysLater = Utils.findRequiredViewAsType(source, R.id.three_days_later, "field 'threeDaysLater'", TextView.class);
    target.sevenDaysLater = Utils.findRequiredViewAsType(source, R.id.seven_days_later, "field 'sevenDaysLater'", TextView.class);
    target.t14DaysLater = Utils.findRequiredViewAsType(source, R.id.t14_days_later, "field 't14DaysLater'", TextView.class);
    target.t30DaysLater = Utils.findRequiredViewAsType(source, R.id.t30_days_later, "field 't30DaysLater'", TextView.class);
    target.notReturn = Utils.findRequiredViewAsType(source, R.id.not_return, "field 'notReturn'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.dateTimeText = Utils.findRequiredViewAsType(source, R.id.date_time_text, "field 'dateTimeText'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", TimePicker.class);

    Context context = source.getContext();
    // The color is a plain int, so unbind leaves it in place.
    target.orange = Utils.getColor(context.getResources(), context.getTheme(), R.color.base_fc_c1);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.today = null;
    target.tomorrow = null;
    target.twoDaysLater = null;
    target.threeDaysLater = null;
    target.sevenDaysLater = null;
    target.t14DaysLater = null;
    target.t30DaysLater = null;
    target.notReturn = null;
    target.finish = null;
    target.dateTimeText = null;
    target.datePicker = null;
    target.timePicker = null;

    this.target = null;
  }
}
