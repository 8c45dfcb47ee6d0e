package com.lanvitor.fengche.basiclibrary.utils.verify;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Day arithmetic and parsing of the dates the pages show.
 */
public class DateUtils {

    /**
     * Days from today (local midnight) to the given time, negative for the past.
     */
    public static long diffDays(long timeMillis) {
        Calendar today = Calendar.getInstance();
        clearTime(today);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        clearTime(calendar);
        return Math.round((calendar.getTimeInMillis() - today.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * "yyyy/MM/dd" to its time in millis; 0 when the text is no such date.
     */
    public static long parseStampTimeByYmdX(String date) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
