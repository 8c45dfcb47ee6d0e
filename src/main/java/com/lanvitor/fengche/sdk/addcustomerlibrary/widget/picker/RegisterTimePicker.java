/*
 * Shows a bottom popup with two year wheels, start and end, and reports the chosen pair to a
 * listener. Each wheel offers 不限 followed by every year from 2000 to the current year. The popup
 * and its pickers are built on the first show and reused afterwards, so selections persist between
 * showings. The wheels adjust each other while scrolling, confirm rejects a start after the end,
 * and 不限 is reported as 0.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.ArrayList;
import java.util.Calendar;

public class RegisterTimePicker {
    private Context context;
    private NumberPicker startYearPicker;
    private NumberPicker endYearPicker;
    /**
     * Built in createPopup. Index 0 is 不限 and any index i above 0 is the year 1999+i, so comparing
     * indices compares years.
     */
    private String[] startYears;
    private String[] endYears;
    private PopupWindow popupWindow;
    /**
     * May stay null; confirm then only dismisses the popup.
     */
    private OnPickTimeListener pickTimeListener;

    public RegisterTimePicker(Context context) {
        this.context = context;
    }

    /**
     * For example, with a current year of 2003 the list is 不限, 2000年, 2001年, 2002年, 2003年, which
     * is five entries.
     */
    private String[] buildYearOptions() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> list = new ArrayList<>();
        list.add("不限");
        for (int year = 2000; year <= currentYear; year++) {
            list.add(year + "年");
        }
        return list.toArray(new String[0]);
    }

    /**
     * The displayed values are set while the range is still the default, then the maximum is
     * raised to length - 1 so every index has a label. The starting value 10 is the label 2009年.
     */
    private void setupPicker(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(10);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // 禁止掉键盘
    }

    /**
     * Reads the label at the current index rather than the index itself: 不限 gives 0, and 2009年
     * gives 2009 once the 年 suffix is removed.
     */
    private int getYearValue(NumberPicker picker) {
        String text = picker.getDisplayedValues()[picker.getValue()];
        if (text.equals("不限")) {
            return 0;
        }
        return Integer.parseInt(text.replace("年", ""));
    }

    /**
     * Must run before the pickers or popupWindow are used; show calls it only while popupWindow is
     * still null.
     */
    private void createPopup() {
        startYears = buildYearOptions();
        endYears = buildYearOptions();

        LayoutInflater inflaterU = LayoutInflater.from(context);
        View yearSelector = inflaterU.inflate(R.layout.addcustomer_popview_car_register_year, null);
        startYearPicker = (NumberPicker) yearSelector.findViewById(R.id.start_year);
        endYearPicker = (NumberPicker) yearSelector.findViewById(R.id.end_year);
        TextView yes = (TextView) yearSelector.findViewById(R.id.yes);
        // The cancel view is looked up by R.id.plate.
        TextView no = (TextView) yearSelector.findViewById(R.id.plate);

        setupPicker(startYearPicker, startYears);
        setupPicker(endYearPicker, endYears);

        startYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                //如果不是不限
                if (newVal != 0) {
                    // Moves the end year up to the start year when the start passes it. An end of
                    // "不限" (index 0) is never moved.
                    if (endYearPicker.getValue() != 0 && newVal > endYearPicker.getValue()) {
                        endYearPicker.setValue(newVal);
                    }
                }
            }
        });

        // When the end is moved below the start, the start is pulled down to it. For example, a
        // start at index 12 (2011年) and an end scrolled to 10 (2009年) set the start to 10.
        // setValue does not fire the other picker's listener, so the two listeners never loop.
        endYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                //如果不是不限
                if (newVal != 0) {
                    if (newVal < startYearPicker.getValue()) {
                        startYearPicker.setValue(newVal);
                    }
                }
            }
        });

        // When both years are set and the start is after the end, a toast is shown and the handler
        // returns without dismissing. If either side is 不限 the pair passes, so 2011 to 0 is
        // reported as is.
        yes.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int startYear = getYearValue(startYearPicker);
                int endYear = getYearValue(endYearPicker);

                if (startYear != 0 && endYear != 0 && startYear > endYear) {
                    BasicToast.toast("起始时间不能大于结束时间");
                    return;
                }

                // Dismisses before the callback, so the listener runs with the popup already
                // closed.
                popupWindow.dismiss();
                if (pickTimeListener != null) {
                    pickTimeListener.onPickTime(startYear, endYear);
                }
            }
        }));

        no.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));

        // The popup is full width and as tall as its content, and focusable is true. Outside
        // touches are enabled and a background drawable is set, so a tap outside can dismiss it.
        popupWindow = new PopupWindow(yearSelector, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * The anchor view only supplies the window; the popup is placed at the bottom, centered
     * horizontally, with no offset.
     */
    public void show(View v) {
        if (popupWindow == null) {
            createPopup();
        }
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Can be set before or after show, because the listener is read only when confirm is tapped.
     */
    public void setPickTimeListener(OnPickTimeListener pickTimeListener) {
        this.pickTimeListener = pickTimeListener;
    }

    /**
     * 时间选择回调接口
     */
    public interface OnPickTimeListener {
        /**
         * 选择时间回调
         *
         * @param startYear 选择起始年分
         * @param endYear   选择结束年分
         */
        void onPickTime(int startYear, int endYear);
    }

}
