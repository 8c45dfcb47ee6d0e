package com.lanvitor.baselib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the base library.
 */
public class DateUtils {

    /** The current year. */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static Date getDateFromLong(long millis) {
        return new Date(millis);
    }

    public static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
