package com.lanvitor.datepicker;

import java.util.Calendar;

final class Utils {

    private Utils() {
    }

    /** The number of days of the month (1-12) of the year. */
    static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
