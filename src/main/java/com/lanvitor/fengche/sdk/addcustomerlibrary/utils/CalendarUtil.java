/*
 * Converts between epoch milliseconds and Chinese-style date text for visit times, birthdays and
 * plain dates, and builds a timestamp from year, month and day. Every method except the two
 * SimpleDateFormat ones writes one static Calendar, setting it from its input before reading any
 * field, so no result depends on an earlier call.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {
    /**
     * Takes year, month and day unpadded, then the weekday name, then hour and minute padded to
     * two digits, so 9:07 prints as 09:07.
     */
    public static String formStrOne = "%d/%d/%d %s %02d:%02d";
    public static String formStrTwo = "%d/%d/%d %s %02d:%02d";
    private static Calendar calendar = Calendar.getInstance();
    private static final String[] weekDayNames = new String[] {
            "周日", "周一", "周二", "周三", "周四", "周五", "周六"
    };

    /**
     * 获取从当前时间往后推若干天的时间戳
     *
     * @param offest 天数偏移，0,1,2,3,4,5,6 等
     */
    public static long getNextNthDayTime(int offest) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adding to DAY_OF_YEAR rolls over into the next month or year and keeps the current time
        // of day; a negative offset moves back.
        calendar.add(Calendar.DAY_OF_YEAR, offest);
        return calendar.getTimeInMillis();
    }

    public static String formatVisitDate(long timeStamp, String formStr) {
        calendar.setTimeInMillis(timeStamp);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for display.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // table, which starts at Sunday.
        String weekDay = weekDayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return String.format(Locale.CHINA, formStr, year, month, day, weekDay, hour, minute);
    }

    public static String formatBirthdayDate(long timeStamp) {
        calendar.setTimeInMillis(timeStamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.CHINA, "%d-%d-%d", year, month, day);
    }

    public static long getTimeMills(int year, int month, int day) {
        // clear() resets every field, so the result is local midnight of that day; month goes
        // straight into Calendar.MONTH and is therefore zero-based, with 0 for January.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    public static String formatSimpleDate(long date) {
        calendar.setTimeInMillis(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The year is left out when it matches the current year; a fresh Calendar supplies that
        // year because the shared one now holds the input date.
        if (year == Calendar.getInstance().get(Calendar.YEAR)) {
            return String.format(Locale.CHINA, "%d月%d日", month, day);
        } else {
            return String.format(Locale.CHINA, "%d年%d月%d日", year, month, day);
        }
    }

    public static String formatYMDDate(long date) {
        calendar.setTimeInMillis(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.CHINA, "%d年%d月%d日", year, month, day);
    }

    public static String formatYMDate(long date) {
        calendar.setTimeInMillis(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return String.format(Locale.CHINA, "%d年%d月", year, month);
    }

    /**
     * Parses text in the form yyyy-MM-dd HH:mm:ss in the default time zone; a ParseException is
     * logged and gives null, so callers must check the Long before unboxing it.
     */
    public static Long getCarDynamicTime(String carTime) {
        try {
            SimpleDateFormat formatter =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = formatter.parse(carTime);
            return date.getTime();
        } catch (ParseException e) {
            Logger.e(e.getMessage());
        }
        return null;
    }

    /**
     * 格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDetailTime(long carTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(carTime);
    }
}
