/*
 * Connects a PlaceBuyCarTimePicker to its layout by finding each required view by id and storing
 * it in the dialog's package-private fields. It also attaches click listeners that call the
 * dialog's handler methods. The constructor does all lookups and listener wiring at once, and
 * unbind reverses it by clearing the dialog's fields and the click listeners. Each clickable view
 * is also kept in a field here, so unbind can reach it after the dialog's own references are gone.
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
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelMonthPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.impl.SCWheelYearPicker;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

/**
 * Holds the dialog only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class PlaceBuyCarTimePicker_ViewBinding implements Unbinder {
  private PlaceBuyCarTimePicker target;

  /**
   * One field per clickable view, set in the constructor and cleared in unbind; the listeners are
   * removed through these fields, not through the dialog's fields.
   */
  private View threeDayView;

  private View sevenDayView;

  private View tenDayView;

  private View halfMonthView;

  private View oneMonthView;

  private View threeMonthView;

  private View halfYearView;

  private View notConfirmView;

  private View cancelView;

  private View confirmView;

  /**
   * Uses the dialog window's decor view as the search root, so the content must already be set and
   * getWindow must not return null when this runs.
   */
  @UiThread
  public PlaceBuyCarTimePicker_ViewBinding(PlaceBuyCarTimePicker target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners below call methods on it.
   */
  @UiThread
  public PlaceBuyCarTimePicker_ViewBinding(final PlaceBuyCarTimePicker target, View source) {
    this.target = target;

    View view;
    // The find calls throw when the id is missing or the view has the wrong type, and the
    // description string names the field and method in that error.
    target.mPickerYear = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_year, "field 'mPickerYear'", SCWheelYearPicker.class);
    target.mPickerMonth = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_month, "field 'mPickerMonth'", SCWheelMonthPicker.class);
    target.mPickerDay = Utils.findRequiredViewAsType(source, R.id.wheel_date_picker_day, "field 'mPickerDay'", SCWheelDayPicker.class);
    // Looks up the view once, casts it for the field, keeps it for unbind, then sets the listener;
    // the same four steps repeat for every button below.
    view = Utils.findRequiredView(source, R.id.three_day_tv, "field 'mThreeDayTv' and method 'onClickThreeDay'");
    target.mThreeDayTv = Utils.castView(view, R.id.three_day_tv, "field 'mThreeDayTv'", TextView.class);
    threeDayView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a quick double tap runs the handler once. The listener is wrapped by
    // Zeus.newEventDelegate before being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThreeDay();
      }
    }));
    view = Utils.findRequiredView(source, R.id.seven_day_tv, "field 'mSevenDayTv' and method 'onClickSevenDay'");
    target.mSevenDayTv = Utils.castView(view, R.id.seven_day_tv, "field 'mSevenDayTv'", TextView.class);
    sevenDayView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSevenDay();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ten_day_tv, "field 'mTenDayTv' and method 'onClickTenDay'");
    target.mTenDayTv = Utils.castView(view, R.id.ten_day_tv, "field 'mTenDayTv'", TextView.class);
    tenDayView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTenDay();
      }
    }));
    view = Utils.findRequiredView(source, R.id.half_month_tv, "field 'mHalfMonthTv' and method 'onClickHalfMonth'");
    target.mHalfMonthTv = Utils.castView(view, R.id.half_month_tv, "field 'mHalfMonthTv'", TextView.class);
    halfMonthView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHalfMonth();
      }
    }));
    view = Utils.findRequiredView(source, R.id.one_month_tv, "field 'mOneMonthTv' and method 'onClickOneMonth'");
    target.mOneMonthTv = Utils.castView(view, R.id.one_month_tv, "field 'mOneMonthTv'", TextView.class);
    oneMonthView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneMonth();
      }
    }));
    view = Utils.findRequiredView(source, R.id.three_month_tv, "field 'mThreeMonthTv' and method 'onClickThreeMonth'");
    target.mThreeMonthTv = Utils.castView(view, R.id.three_month_tv, "field 'mThreeMonthTv'", TextView.class);
    threeMonthView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThreeMonth();
      }
    }));
    view = Utils.findRequiredView(source, R.id.half_year_tv, "field 'mHalfYearTv' and method 'onClickHalfYear'");
    target.mHalfYearTv = Utils.castView(view, R.id.half_year_tv, "field 'mHalfYearTv'", TextView.class);
    halfYearView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHalfYear();
      }
    }));
    // The not-sure button, whose handler dismisses the dialog itself.
    view = Utils.findRequiredView(source, R.id.not_confirm_tv, "field 'mNotConfirmTv' and method 'onClickNotConfirm'");
    target.mNotConfirmTv = Utils.castView(view, R.id.not_confirm_tv, "field 'mNotConfirmTv'", TextView.class);
    notConfirmView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNotConfirm();
      }
    }));
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onClickCancel'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    }));
    // The confirm button is bound to confirm, which keeps the dialog open when the date is out of
    // range, so this listener can fire more than once per dialog.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'confirm'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    }));
    // The root layout is bound as a field only, with no click handler.
    target.mPickerPlaceLl = Utils.findRequiredViewAsType(source, R.id.picker_place_follow_root_ll, "field 'mPickerPlaceLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so a second unbind fails fast
    // with IllegalStateException instead of nulling fields twice.
    PlaceBuyCarTimePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the dialog; after this, setupView and the click handlers must not
    // run, since they dereference these fields.
    target.mPickerYear = null;
    target.mPickerMonth = null;
    target.mPickerDay = null;
    target.mThreeDayTv = null;
    target.mSevenDayTv = null;
    target.mTenDayTv = null;
    target.mHalfMonthTv = null;
    target.mOneMonthTv = null;
    target.mThreeMonthTv = null;
    target.mHalfYearTv = null;
    target.mNotConfirmTv = null;
    target.mCancelTv = null;
    target.mConfirmTv = null;
    target.mPickerPlaceLl = null;

    // Each click listener is replaced with whatever Zeus.newEventDelegate returns for null, and
    // then the stored view is dropped, in the same order the constructor bound them.
    threeDayView.setOnClickListener(Zeus.newEventDelegate(null));
    threeDayView = null;
    sevenDayView.setOnClickListener(Zeus.newEventDelegate(null));
    sevenDayView = null;
    tenDayView.setOnClickListener(Zeus.newEventDelegate(null));
    tenDayView = null;
    halfMonthView.setOnClickListener(Zeus.newEventDelegate(null));
    halfMonthView = null;
    oneMonthView.setOnClickListener(Zeus.newEventDelegate(null));
    oneMonthView = null;
    threeMonthView.setOnClickListener(Zeus.newEventDelegate(null));
    threeMonthView = null;
    halfYearView.setOnClickListener(Zeus.newEventDelegate(null));
    halfYearView = null;
    notConfirmView.setOnClickListener(Zeus.newEventDelegate(null));
    notConfirmView = null;
    cancelView.setOnClickListener(Zeus.newEventDelegate(null));
    cancelView = null;
    confirmView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmView = null;
  }
}
