/*
 * Carries a calendar time type plus year, month and day values; @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.Keep;

@Keep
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
