/*
 * Carries a TimeType with a year and month in public fields. Month is stored exactly as passed
 * with no range check, so the sender decides whether it counts from 0 or 1.
 */
package com.lanvitor.fengche.lib.price.event;

import com.lanvitor.fengche.lib.price.widget.PriceLibCalendarDialog;

public class PriceLibTimeRefreshEvent {
    public PriceLibCalendarDialog.TimeType mType;
    public int mYear;
    public int mMonth;

    public PriceLibTimeRefreshEvent(PriceLibCalendarDialog.TimeType timeType, int year, int month){
        mType = timeType;
        mYear = year;
        mMonth = month;
    }
}
