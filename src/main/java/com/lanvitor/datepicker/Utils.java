package com.lanvitor.datepicker;

import android.content.Context;

import java.util.Calendar;

public final class Utils {

    private Utils() {
    }

    /** The number of days of the month (1-12) of the year. */
    static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Dips to whole pixels for the context's screen density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
