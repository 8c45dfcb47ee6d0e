package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * 判断是否为今天， 只精确到天，不带时分秒
     */
    public static boolean isToday(long timeSeconds) {
        long diffDays = diffDays(timeSeconds);
        return diffDays == 0L;
    }


    /**
     * 给定时间与今天相差的天数
     */
    public static long diffDays(long timeSeconds) {
        Calendar cal00 = Calendar.getInstance();
        cal00.setTime(new Date());
        cal00.set(Calendar.HOUR_OF_DAY, 0); //将时分秒，毫秒域清零
        cal00.set(Calendar.MINUTE, 0);
        cal00.set(Calendar.SECOND, 0);
        cal00.set(Calendar.MILLISECOND, 0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeSeconds);

        calendar.set(Calendar.HOUR_OF_DAY, 0); //将时分秒，毫秒域清零
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Both times are cut back to local midnight before subtracting. Rounding to the nearest
        // whole day keeps a daylight-saving day of 23 or 25 hours counted as one day.
        long l = calendar.getTime().getTime() - cal00.getTime().getTime();
        return Math.round(l / (double) TimeUnit.DAYS.toMillis(1));

    }



    /**
     * 时间转换成制定格式 yyyy/MM/dd HH:mm 格式, 带时分
     */
    public static final String DATE_FORMAT_YMDM = "yyyy/MM/dd HH:mm";


    /**
     * 时间转换成制定格式 yyyy/MM/dd 格式
     */
    public static final String DATE_FORMT_YMD = "yyyy/MM/dd";


    /**
     * 时间转换成制定格式 yyyy-MM-dd 格式
     */
    public static final String DATE_FORMAT_YMD_H = "yyyy-MM-dd";


    /**
     * 时间格式转换
     * @param timeMillis 时间戳
     * @param fmtXX 日期格式
     */
    public static String parseDate(long timeMillis, String fmtXX) {

        Date date = new java.util.Date(timeMillis);
        // A new formatter on each call because SimpleDateFormat is not thread-safe. Locale.CHINA
        // keeps digits and names the same whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(fmtXX, Locale.CHINA);
        return sdf.format(date);
    }


    /**
     * 转换为yyyy/MM/dd HH:mm
     */
    public static String parseYmdm(long timeMillis) {
        return parseDate(timeMillis, DATE_FORMAT_YMDM);
    }


    /**
     * 转换为yyyy/MM/dd
     */
    public static String parseYmd(long timeMillis) {
        return parseDate(timeMillis, DATE_FORMT_YMD);
    }


    /**
     * 转换为yyyy-MM-dd
     */
    public static String parseYmdHeng(long timeMillis) {
        return parseDate(timeMillis, DATE_FORMAT_YMD_H);
    }


    /**
     * 获取yyyy/MM/dd
     */
    public static String getCurTimeYmdXie() {
        return getCurTime(DATE_FORMT_YMD);
    }


    /**
     * 获取yyyy-MM-dd
     */
    public static String getCurTimeYmdHeng() {
        return getCurTime(DATE_FORMAT_YMD_H);
    }



    public static String getCurTime(String fmt) {

        Date date = new Date();
        SimpleDateFormat simpleDateFormat  = new SimpleDateFormat(fmt, Locale.CHINA);
        return simpleDateFormat.format(date);
    }

}
