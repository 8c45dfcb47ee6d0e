/*
 * Bundles a CalendarDialog time type with a year, month and day; all are public fields set once by
 * the constructor and stored unchecked.
 */
package com.lanvitor.fengche.event.findcar;

import com.lanvitor.fengche.widget.CalendarDialog;

public class TimeRefreshEvent {
    public CalendarDialog.TimeType mType;
    public int mYear;
    public int mMonth;
    public int mDay;

    public TimeRefreshEvent(CalendarDialog.TimeType type, int year, int month, int day) {
        mType = type;
        mYear = year;
        mMonth = month;
        mDay = day;
    }
}
