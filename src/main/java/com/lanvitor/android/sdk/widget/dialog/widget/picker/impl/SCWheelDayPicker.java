package com.lanvitor.android.sdk.widget.dialog.widget.picker.impl;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * A wheel of the days of a month: the range set is cut to the month's length (29 in February
 * 2024).
 */
public class SCWheelDayPicker extends SCWheelPicker {

    private int year;
    private int month;
    private int from = 1;
    private int to = 31;

    public SCWheelDayPicker(Context context) {
        this(context, null);
    }

    public SCWheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        fill();
    }

    private void fill() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = Math.min(to, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setNumberRange(from, Math.max(from, last), true);
    }

    public void setYear(int year) {
        this.year = year;
        fill();
    }

    public void setMonth(int month) {
        this.month = month;
        fill();
    }

    public void setDayRange(int from, int to) {
        this.from = from;
        this.to = to;
        fill();
    }

    public void setPickedDay(int day) {
        setPickedNumber(day);
    }

    public int getCurrentDay() {
        return getCurrentNumber(from);
    }
}
