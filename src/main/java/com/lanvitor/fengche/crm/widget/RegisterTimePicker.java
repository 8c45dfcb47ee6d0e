/*
 * Lets the user pick a start year and an end year for registration in a bottom popup with two
 * number pickers, then reports the pair to a listener. The popup is built on the first show and
 * reused afterwards, so the picker positions persist between showings. The pickers keep the start
 * no later than the end while they scroll. The confirm button checks the order again before it
 * dismisses and calls onPickTime, where 0 means that side has no bound.
 */
package com.lanvitor.fengche.crm.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegisterTimePicker {

  public interface OnPickTimeListener {
    void onPickTime(int startYear, int endYear);
  }

  private PopupWindow popupWindow;

  private OnPickTimeListener listener;

  private NumberPicker startPicker;

  private NumberPicker endPicker;

  private String[] startYears;

  private String[] endYears;

  private Context context;

  public RegisterTimePicker(Context context) {
    this.context = context;
  }

  private String[] buildYearOptions() {
    // The options are "不限" at index 0, then one entry per year from 2000 through the current year,
    // so any index i ≥ 1 is year 1999 + i.
    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    List<String> yearTab = new ArrayList<>();
    yearTab.add("不限");
    for (int i = 2000; i <= currentYear; i++) {
      yearTab.add(i + "年");
    }
    return yearTab.toArray(new String[0]);
  }

  private void setupPicker(NumberPicker picker, String[] data) {
    picker.setDisplayedValues(data);
    picker.setMinValue(0);
    picker.setMaxValue(data.length - 1);
    // Index 10 preselects 2009年, because index 1 is 2000.
    picker.setValue(10);
    // This keeps the inner edit field from taking focus, so values are picked by scrolling rather
    // than typed.
    picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
  }

  private int getYearValue(NumberPicker picker) {
    String yearStr = picker.getDisplayedValues()[picker.getValue()];
    // For example, "2005年" loses its suffix and parses to 2005, and "不限" maps to 0.
    return yearStr.equals("不限") ? 0 : Integer.parseInt(yearStr.replace("年", ""));
  }

  private void initPopup() {
    startYears = buildYearOptions();
    endYears = buildYearOptions();
    final View lay = LayoutInflater.from(context).inflate(R.layout.popview_car_register_year, null);
    startPicker = (NumberPicker) lay.findViewById(R.id.start_year);
    endPicker = (NumberPicker) lay.findViewById(R.id.end_year);
    TextView yes = (TextView) lay.findViewById(R.id.yes);
    TextView cancel = (TextView) lay.findViewById(R.id.plate);
    setupPicker(startPicker, startYears);
    setupPicker(endPicker, endYears);
    startPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Pushes end up so start never exceeds end; index 0 ("不限") is left alone on either side
        // because it means unbounded.
        if (newVal != 0 && endPicker.getValue() != 0 && newVal > endPicker.getValue()) {
          endPicker.setValue(newVal);
        }
      }
    });
    endPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // When the end drops below the start, the start is pulled down to match. An end of 0 is
        // left alone, and a start of 0 is never above newVal, so it stays unbounded.
        if (newVal != 0 && newVal < startPicker.getValue()) {
          startPicker.setValue(newVal);
        }
      }
    });
    // 确定时间
    yes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int startYear = getYearValue(startPicker);
        int endYear = getYearValue(endPicker);
        // The order is checked again at confirm time; a 0 on either side passes because that side
        // is unbounded.
        if (startYear != 0 && endYear != 0 && startYear > endYear) {
          FengCheAppLike.toast("起始时间不能大于结束时间");
        } else {
          popupWindow.dismiss();
          if (listener != null) {
            listener.onPickTime(startYear, endYear);
          }
        }
      }
    });
    // 取消
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
    // The last argument makes the popup focusable while it is shown.
    popupWindow = new PopupWindow(lay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    // Together with outside-touchable, a background lets taps outside the popup dismiss it.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
  }

  public void show(View view) {
    // The popup is built lazily, so the year list reflects the year at the first show.
    if (popupWindow == null) {
      initPopup();
    }
    popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  public void setPickTimeListener(OnPickTimeListener listener) {
    this.listener = listener;
  }
}
