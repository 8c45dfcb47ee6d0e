/*
 * Static helpers that turn epoch-millisecond timestamps into Chinese-style date strings, parse and
 * format yyyy-MM-dd HH:mm:ss text, and build timestamps from dates or day offsets. Most methods
 * reuse one shared Calendar in the default time zone and set it fully before each read, so no
 * result depends on an earlier call.
 */
package com.lanvitor.fengche.crm.util;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {
    private static Calendar calendar = Calendar.getInstance();
    /**
     * Pass formStrOne or formStrTwo to formatVisitDate. Both take, in order, year, month, day, the
     * weekday name, then the hour and minute padded to two digits.
     */
    public static String formStrOne = "%d-%d-%d %s %02d:%02d";
    public static String formStrTwo = "%d/%d/%d %s %02d:%02d";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    private final static String[] weekdayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Adds whole days to the current moment and keeps its time of day. A negative count goes back,
     * and crossing the end of a year rolls the year.
     */
    public static long getNextNthDayTime(int days) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }

    public static String formatVisitDate(long timeStamp, String formatStr) {
        calendar.setTimeInMillis(timeStamp);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added for display.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String weekday = weekdayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return String.format(Locale.CHINA, formatStr, year, month, day, weekday, hour, minute);
    }

    public static String formatBirthdayDate(long timeStamp) {
        calendar.setTimeInMillis(timeStamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return String.format(Locale.CHINA, "%d/%d/%d", year, month, day);
    }

    public static long getTimeMills(int year, int month, int day) {
        // clear() zeroes every field first, so the result is midnight in the default time zone and
        // carries no hour left over from an earlier call. The month is zero-based as passed, so
        // getTimeMills(y, 0, 1) gives the first of January.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        return calendar.getTimeInMillis();
    }

    public static String formatSimpleDate(long timeStamp) {
        calendar.setTimeInMillis(timeStamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // dates in the current year omit the year
        if (year == Calendar.getInstance().get(Calendar.YEAR)) {
            return String.format(Locale.CHINA, "%d月%d日", month, day);
        } else {
            return String.format(Locale.CHINA, "%d年%d月%d日", year, month, day);
        }
    }

    public static String formatYMDDate(long timeStamp) {
        calendar.setTimeInMillis(timeStamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return String.format(Locale.CHINA, "%d年%d月%d日", year, month, day);
    }
    public static String formatYMDate(long timeStamp) {
        calendar.setTimeInMillis(timeStamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return String.format(Locale.CHINA, "%d年%d月", year, month);
    }

    public static Long getCarDynamicTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            Logger.e(e.getMessage());
        }
        // Returns null after logging when the text doesn't match the pattern, so callers must
        // check for null before unboxing.
        return null;
    }

    public static String formatDetailTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date(time);
        return sdf.format(date);
    }
}
