/*
 * Binds a PlaceFollowTimePicker's views to its fields and sends clicks on its quick-choice, cancel
 * and confirm text views to the matching target methods. The constructor looks up each view under
 * a root view and fails at once when one is absent or of the wrong type. It also keeps the
 * clickable views in private fields. unbind may run only once: it clears the target's view fields,
 * then replaces the stored views' listeners so the views no longer reach the target.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelDayPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelHourPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelMinutePicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelMonthPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelYearPicker;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public class PlaceFollowTimePicker_ViewBinding implements Unbinder {
  /**
   * Holds the target only between construction and unbind; a null value marks the bindings as
   * already cleared.
   */
  private PlaceFollowTimePicker target;

  /**
   * Each clickable view is kept here as well as in the target's own field, because unbind nulls
   * the target fields first and still needs these references to replace the listeners.
   */
  private View viewToday;

  private View viewTomorrow;

  private View viewAfterTomorrow;

  private View viewThreeDay;

  private View viewSevenDay;

  private View viewTwoSevenDay;

  private View viewThreeTenDay;

  private View viewNotFollow;

  private View viewOneOneHour;

  private View viewOneFiveHour;

  private View viewOneSevenHour;

  private View viewOneNineHour;

  private View viewCancel;

  private View viewConfirm;

  /**
   * Uses the target's window decor view as the lookup root, so it must run after the target's
   * content is in its window; otherwise the required lookups below throw.
   */
  @UiThread
  public PlaceFollowTimePicker_ViewBinding(PlaceFollowTimePicker target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an IllegalStateException naming the field when the id is not found
   * under source, and castView throws when the view has another type. A layout change that drops
   * or retypes a view therefore fails here, not later as a null field.
   */
  @UiThread
  public PlaceFollowTimePicker_ViewBinding(final PlaceFollowTimePicker target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view while it is cast into the target
    // field, stored for unbind and given its listener.
    View view;
    // The five wheel pickers are bound only as fields; they get no listener here.
    target.mPickerYear = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_year, "field 'mPickerYear'", SCWheelYearPicker.class);
    target.mPickerMonth = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_month, "field 'mPickerMonth'", SCWheelMonthPicker.class);
    target.mPickerDay = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_day, "field 'mPickerDay'", SCWheelDayPicker.class);
    target.mPickerHour = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_hour, "field 'mPickerHour'", SCWheelHourPicker.class);
    target.mPickerMinute = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_minute, "field 'mPickerMinute'", SCWheelMinutePicker.class);
    view = Utils.findRequiredView(source, R.id.today_tv, "field 'mTodayTv' and method 'onClickToday'");
    target.mTodayTv = Utils.castView(view, R.id.today_tv, "field 'mTodayTv'", TextView.class);
    viewToday = view;
    // The ButterKnife debouncing listener drops a click that arrives while an earlier debounced
    // click is still waiting to be re-enabled, so a fast double tap calls onClickToday once. The
    // listener is passed through Zeus.newEventDelegate before it is set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view keeps the target reachable until
        // unbind replaces this listener.
        target.onClickToday();
      }
    }));
    view = Utils.findRequiredView(source, R.id.tomorrow_tv, "field 'mTomorrowTv' and method 'onClickTomorrow'");
    target.mTomorrowTv = Utils.castView(view, R.id.tomorrow_tv, "field 'mTomorrowTv'", TextView.class);
    viewTomorrow = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTomorrow();
      }
    }));
    view = Utils.findRequiredView(source, R.id.after_tomorrow_tv, "field 'mAfterTomorrowTv' and method 'onClickAfterTomorrow'");
    target.mAfterTomorrowTv = Utils.castView(view, R.id.after_tomorrow_tv, "field 'mAfterTomorrowTv'", TextView.class);
    viewAfterTomorrow = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAfterTomorrow();
      }
    }));
    view = Utils.findRequiredView(source, R.id.three_day_tv, "field 'mThreeDayTv' and method 'onClickThreeDay'");
    target.mThreeDayTv = Utils.castView(view, R.id.three_day_tv, "field 'mThreeDayTv'", TextView.class);
    viewThreeDay = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThreeDay();
      }
    }));
    view = Utils.findRequiredView(source, R.id.seven_day_tv, "field 'mSevenDayTv' and method 'onClickSevenDay'");
    target.mSevenDayTv = Utils.castView(view, R.id.seven_day_tv, "field 'mSevenDayTv'", TextView.class);
    viewSevenDay = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSevenDay();
      }
    }));
    // The lookup message is only text used in the exception; the call below is compiled against
    // the target, so onClickTowSevenDay must exist on it under exactly that name.
    view = Utils.findRequiredView(source, R.id.two_seven_day_tv, "field 'mTwoSevenDayTv' and method 'onClickTowSevenDay'");
    target.mTwoSevenDayTv = Utils.castView(view, R.id.two_seven_day_tv, "field 'mTwoSevenDayTv'", TextView.class);
    viewTwoSevenDay = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTowSevenDay();
      }
    }));
    view = Utils.findRequiredView(source, R.id.three_ten_day_tv, "field 'mThreeTenDayTv' and method 'onClickThreeTenDay'");
    target.mThreeTenDayTv = Utils.castView(view, R.id.three_ten_day_tv, "field 'mThreeTenDayTv'", TextView.class);
    viewThreeTenDay = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThreeTenDay();
      }
    }));
    view = Utils.findRequiredView(source, R.id.not_follow_tv, "field 'mNotFollowTv' and method 'onClickNotFollow'");
    target.mNotFollowTv = Utils.castView(view, R.id.not_follow_tv, "field 'mNotFollowTv'", TextView.class);
    viewNotFollow = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNotFollow();
      }
    }));
    // The four hour choices follow the same pattern, and each forwards to its own target method
    // without passing the clicked view.
    view = Utils.findRequiredView(source, R.id.one_one_hour_tv, "field 'mOneOneHourTv' and method 'onClickOneOneHour'");
    target.mOneOneHourTv = Utils.castView(view, R.id.one_one_hour_tv, "field 'mOneOneHourTv'", TextView.class);
    viewOneOneHour = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneOneHour();
      }
    }));
    view = Utils.findRequiredView(source, R.id.one_five_hour_tv, "field 'mOneFiveHourTv' and method 'onClickOneFiveHour'");
    target.mOneFiveHourTv = Utils.castView(view, R.id.one_five_hour_tv, "field 'mOneFiveHourTv'", TextView.class);
    viewOneFiveHour = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneFiveHour();
      }
    }));
    view = Utils.findRequiredView(source, R.id.one_seven_hour_tv, "field 'mOneSevenHourTv' and method 'onClickOneSevenHour'");
    target.mOneSevenHourTv = Utils.castView(view, R.id.one_seven_hour_tv, "field 'mOneSevenHourTv'", TextView.class);
    viewOneSevenHour = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneSevenHour();
      }
    }));
    view = Utils.findRequiredView(source, R.id.one_nine_hour_tv, "field 'mOneNineHourTv' and method 'onClickOneNineHour'");
    target.mOneNineHourTv = Utils.castView(view, R.id.one_nine_hour_tv, "field 'mOneNineHourTv'", TextView.class);
    viewOneNineHour = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneNineHour();
      }
    }));
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onClickCancel'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View v is ignored in every handler, so the target tells the choices apart
        // only by which method runs.
        target.onClickCancel();
      }
    }));
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'confirm'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    }));
    // The root layout is bound last and only as a field, with no listener; its lookup still throws
    // if the id is absent.
    target.mPickerPlaceLl = Utils.findRequiredViewAsType(source, R.id.picker_place_follow_root_ll, "field 'mPickerPlaceLl'", RelativeLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this implementation so the clearing
   * below still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlaceFollowTimePicker target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the target's fields releases the view references held by the picker; target code
    // that reads them after unbind gets null.
    target.mPickerYear = null;
    target.mPickerMonth = null;
    target.mPickerDay = null;
    target.mPickerHour = null;
    target.mPickerMinute = null;
    target.mTodayTv = null;
    target.mTomorrowTv = null;
    target.mAfterTomorrowTv = null;
    target.mThreeDayTv = null;
    target.mSevenDayTv = null;
    target.mTwoSevenDayTv = null;
    target.mThreeTenDayTv = null;
    target.mNotFollowTv = null;
    target.mOneOneHourTv = null;
    target.mOneFiveHourTv = null;
    target.mOneSevenHourTv = null;
    target.mOneNineHourTv = null;
    target.mCancelTv = null;
    target.mConfirmTv = null;
    target.mPickerPlaceLl = null;

    // Each stored view's listener is replaced by a delegate built from null, which drops the
    // anonymous listener and its captured target. The stored field is then nulled so the binding
    // no longer holds the view.
    viewToday.setOnClickListener(Zeus.newEventDelegate(null));
    viewToday = null;
    viewTomorrow.setOnClickListener(Zeus.newEventDelegate(null));
    viewTomorrow = null;
    viewAfterTomorrow.setOnClickListener(Zeus.newEventDelegate(null));
    viewAfterTomorrow = null;
    viewThreeDay.setOnClickListener(Zeus.newEventDelegate(null));
    viewThreeDay = null;
    viewSevenDay.setOnClickListener(Zeus.newEventDelegate(null));
    viewSevenDay = null;
    viewTwoSevenDay.setOnClickListener(Zeus.newEventDelegate(null));
    viewTwoSevenDay = null;
    viewThreeTenDay.setOnClickListener(Zeus.newEventDelegate(null));
    viewThreeTenDay = null;
    viewNotFollow.setOnClickListener(Zeus.newEventDelegate(null));
    viewNotFollow = null;
    viewOneOneHour.setOnClickListener(Zeus.newEventDelegate(null));
    viewOneOneHour = null;
    viewOneFiveHour.setOnClickListener(Zeus.newEventDelegate(null));
    viewOneFiveHour = null;
    viewOneSevenHour.setOnClickListener(Zeus.newEventDelegate(null));
    viewOneSevenHour = null;
    viewOneNineHour.setOnClickListener(Zeus.newEventDelegate(null));
    viewOneNineHour = null;
    viewCancel.setOnClickListener(Zeus.newEventDelegate(null));
    viewCancel = null;
    viewConfirm.setOnClickListener(Zeus.newEventDelegate(null));
    viewConfirm = null;
  }
}
