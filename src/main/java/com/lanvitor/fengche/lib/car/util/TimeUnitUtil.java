/*
 * Formats dates for car-record forms: millisecond timestamps become year-month or year-month-day
 * strings with hyphens or slashes, and several helpers build year/month default values from the
 * current date. Slash defaults such as getCommonSolidusMinYM write the month without zero padding,
 * unlike the SimpleDateFormat patterns.
 */
package com.lanvitor.fengche.lib.car.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUnitUtil {

    public static SimpleDateFormat FORMAT_MIDDLE_Y_M = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static SimpleDateFormat FORMAT_MIDDLE_Y_M_D = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat FORMAT_Y_M = new SimpleDateFormat("yyyy/MM", Locale.CHINA);
    public static SimpleDateFormat FORMAT_Y_M_D = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

    public static final int MIN_TWENTY = 20;

    public static String getMiddleTimeYM(long timeMillSeconds) {

        Date date = new Date(timeMillSeconds);
        return FORMAT_MIDDLE_Y_M.format(date);
    }

    public static String getMiddleTimeYMD(long timeMillSeconds) {

        Date date = new Date(timeMillSeconds);
        return FORMAT_MIDDLE_Y_M_D.format(date);
    }

    public static String getSolidusTimeYM(long timeMillSeconds) {

        Date date = new Date(timeMillSeconds);
        return FORMAT_Y_M.format(date);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1; month and day are zero-padded to two digits, so
     * month index 2 prints as 03.
     */
    public static String getCurrentData() {
        Calendar sysCa = Calendar.getInstance();
        int mYear = sysCa.get(Calendar.YEAR);
        int mMonth = sysCa.get(Calendar.MONTH);
        int mDay = sysCa.get(Calendar.DAY_OF_MONTH);
        return String.format("%d-%02d-%02d", mYear, mMonth + 1, mDay);
    }

    public static String getSolidusTimeYMD(long timeMillSeconds) {

        Date date = new Date(timeMillSeconds);
        return FORMAT_Y_M_D.format(date);
    }

    /**
     * Expects a year string: returns that year minus one, a slash, and the current month unpadded,
     * so year Y in month index 5 gives (Y-1)/6. On a non-numeric input the exception is printed
     * and the builder's contents so far, here an empty string, are returned.
     */
    public static String getRegisterSolidusMinYM(String currentRegisterTime) {
        Calendar sysCa = Calendar.getInstance();
        StringBuilder builder = new StringBuilder();
        try {
            builder.append(Integer.parseInt(currentRegisterTime) - 1);
            builder.append("/");
            builder.append(sysCa.get(Calendar.MONTH) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return builder.toString();
        }
    }
    //初始上牌时间为当前时间减二十年
    public static String getCommonSolidusMinYM() {
        Calendar sysCa = Calendar.getInstance();
        // The month is the current one, unpadded, so this differs from getCurrentData's two-digit
        // month.
        int mYear = sysCa.get(Calendar.YEAR) - MIN_TWENTY;
        int mMonth = sysCa.get(Calendar.MONTH) + 1;
        return mYear + "/" + mMonth;
    }

    //初始日期为当前时间，只获取年月
    public static String getSolidusCurYM() {
        Calendar sysCa = Calendar.getInstance();
        int mYear = sysCa.get(Calendar.YEAR);
        int mMonth = sysCa.get(Calendar.MONTH) + 1;
        return mYear + "/" + mMonth;
    }

    //初始检车日期为当前年的最后时间
    public static String getInspectionSolidusYM() {
        Calendar sysCa = Calendar.getInstance();
        int mYear = sysCa.get(Calendar.YEAR);
        // The month part is always 12, the last month of the current year.
        return mYear + "/" + 12;
    }
}
