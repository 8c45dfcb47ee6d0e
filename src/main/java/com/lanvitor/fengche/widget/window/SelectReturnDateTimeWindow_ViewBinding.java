/*
 * Fills a SelectReturnDateTimeWindow's twelve view fields and its orange color from views and
 * resources under a source view, and clears the view fields on unbind. ButterKnife.bind in the
 * window's constructor runs this before the window sets up its pickers. unbind can succeed only
 * once.
 */
package com.lanvitor.fengche.widget.window;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SelectReturnDateTimeWindow_ViewBinding<T extends SelectReturnDateTimeWindow> implements Unbinder {
  protected T target;

  @UiThread
  public SelectReturnDateTimeWindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so the inflated layout must contain all twelve views.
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
    // The color is resolved against the source view's theme and stored as a plain int. unbind
    // leaves it set, because only view references are cleared.
    target.orange = Utils.getColor(context.getResources(), context.getTheme(), R.color.base_fc_c1);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds the target already null and throws here.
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

    // After this, all of the window's view fields are null. Only hideNoReturn and showNoReturn
    // check for null; the window's other methods read their fields directly, so they must not run
    // after unbind.
    this.target = null;
  }
}
