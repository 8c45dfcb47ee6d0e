/*
 * Shows a bottom popup with two year wheels for a first-registration year range. Each wheel lists
 * a '不限' (no limit) entry followed by every year from 2000 to the current year. The popup and its
 * wheels are built lazily on the first show and reused afterwards, so earlier picks stay in place.
 * The two value-change listeners keep the start index no later than the end index when both are
 * set. The confirm button re-checks the range in years, then dismisses the popup and hands both
 * years to the listener, with 0 standing for no limit.
 */
package com.lanvitor.fengche.crm.page.cardemand;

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
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * des: 初登证选择器
 */

public class RegisterTimePicker {


    private NumberPicker startYearPicker;
    private NumberPicker endYearPicker;
    private PopupWindow popupWindow;
    private Context context;
    private OnPickTimeListener pickTimeListener;
    private String[] startYearOptions;
    private String[] endYearOptions;

    public RegisterTimePicker(Context context) {
        this.context = context;
    }

    /**
     * Index 0 is '不限' and index i (i ≥ 1) is year 1999 + i, so the array holds currentYear - 2000
     * + 2 entries; the year is read only when the popup is first built.
     */
    private String[] loadYearOptions() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int startYear = 2000;
        List<String> optionList = new ArrayList<>();
        optionList.add("不限");
        for (int i = startYear; i <= currentYear; i++) {
            optionList.add(i + "年");
        }
        return optionList.toArray(new String[optionList.size()]);
    }

    private void setupYearPicker(NumberPicker numberPicker, String[] yearOptions) {
        numberPicker.setDisplayedValues(yearOptions);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(yearOptions.length - 1);
        // Both wheels start at index 10, which by the layout above is the label for 2009.
        numberPicker.setValue(10);
        // Blocks focus on the wheel's inner text field, so values change only by scrolling and not
        // by typing.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Maps the shown label back to a year: '不限' gives 0, otherwise the '年' suffix is stripped and
     * the rest parsed, e.g. '2009年' gives 2009.
     */
    private int getPickedYear(NumberPicker numberPicker) {
        String yearOption = numberPicker.getDisplayedValues()[numberPicker.getValue()];
        if (yearOption.equals("不限")) {
            return 0;
        } else {
            return Integer.parseInt(yearOption.replace("年", ""));
        }
    }

    private void createPopupWindow() {
        // Both wheels get separate but identical arrays, so an index means the same year on each
        // wheel and the listeners can compare and copy raw indices.
        startYearOptions = loadYearOptions();
        endYearOptions = loadYearOptions();
        View popupView = LayoutInflater.from(context).inflate(R.layout.popview_car_register_year, null);
        startYearPicker = (NumberPicker) popupView.findViewById(R.id.start_year);
        endYearPicker = (NumberPicker) popupView.findViewById(R.id.end_year);
        TextView textYes = (TextView) popupView.findViewById(R.id.yes);
        TextView textPlate = (TextView) popupView.findViewById(R.id.plate);

        setupYearPicker(startYearPicker, startYearOptions);
        setupYearPicker(endYearPicker, endYearOptions);

        startYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Index 0 ("不限") never pushes the other picker and an end of "不限" is never moved;
                // otherwise a start index past the end index drags the end picker up so start never exceeds end.
                if ((newVal == 0) || (endYearPicker.getValue() == 0) || (newVal <= endYearPicker.getValue())) {
                    return;
                }
                endYearPicker.setValue(newVal);
            }
        });

        endYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Mirror of the start rule: an end of '不限', or an end at or after the start, is
                // left alone; otherwise the start is pulled down to the new end.
                if ((newVal == 0) || (newVal >= startYearPicker.getValue())) {
                    return;
                }
                startYearPicker.setValue(newVal);
            }
        });

        textYes.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int startYear = getPickedYear(startYearPicker);
                int endYear = getPickedYear(endYearPicker);
                // Zero on either side means an open bound and is always accepted; only two
                // concrete years with start after end keep the popup open and show a toast.
                if ((startYear == 0) || (endYear == 0) || (startYear <= endYear)) {
                    popupWindow.dismiss();
                    if (null != pickTimeListener) {
                        pickTimeListener.onPickTime(startYear, endYear);
                    }
                } else {
                    BasicToast.toast("起始时间不能大于结束时间");
                }

            }
        }));

        textPlate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));

        // The popup is focusable, spans the full width and wraps its content height; outside
        // touches together with a non-null background let a tap outside close it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

    }

    public void show(View parent) {
        if (null == popupWindow) {
            createPopupWindow();
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setPickTimeListener(OnPickTimeListener pickTimeListener) {
        this.pickTimeListener = pickTimeListener;
    }

    public interface OnPickTimeListener {
        /**
         * 时间选择后
         *
         * @param startYear 起始时间
         * @param endYear   结束时间
         */
        void onPickTime(int startYear, int endYear);
    }
}
