/*
 * Holds millisecond unit constants, turns an elapsed time into a Chinese relative label, and
 * formats a timestamp as a date-time string.
 */
package com.lanvitor.sourcecar.utils;

/**
 * 时间工具类
 */
public class DateUtils {
    public static final long SECOND = 1000;
    public static final long MINUTE = 60 * 1000;
    public static final long HOUR = 60 * 60 * 1000;

    public static final long DAY = 24 * 60 * 60 * 1000;
    /**
     * WEEK is computed in int arithmetic, and 604800000 still fits below Integer.MAX_VALUE; the
     * longer units switch to long through 30L.
     */
    public static final long WEEK = 24 * 60 * 60 * 1000 * 7;
    public static final long MONTH = 24 * 60 * 60 * 1000 * 30L;
    public static final long HALF_YEAR = 24 * 60 * 60 * 1000 * 30L * 6;
    public static final long YEAR = 24 * 60 * 60 * 1000 * 365L;

    /**
     * 将时间差(毫秒)格式化为相对时间描述
     */
    public static String formatTimeDiff(Long timeStamp) {
        // Checks run from the largest unit down, so anything from 6 to 12 months shows 半年前. For
        // example, 200 days gives 半年前 and 90 days gives 3个月前.
        if (timeStamp / YEAR > 0) {
            return timeStamp / YEAR + "年前";
        } else if (timeStamp / HALF_YEAR > 0) {
            return "半年前";
        } else if (timeStamp / MONTH > 0) {
            return timeStamp / MONTH + "个月前";
        } else if (timeStamp / WEEK > 0) {
            return timeStamp / WEEK + "星期前";
        } else if (timeStamp / DAY > 0) {
            return timeStamp / DAY + "天前";
        } else if (timeStamp / HOUR > 0) {
            return timeStamp / HOUR + "小时前";
        } else if (timeStamp / MINUTE > 0) {
            return timeStamp / MINUTE + "分钟前";
        } else if (timeStamp / SECOND < 10) {
            return "刚刚";
        } else {
            return timeStamp / SECOND + "秒前";
        }
    }

    /**
     * 将时间戳(毫秒)格式化为日期时间, e.g. 2024-01-05 09:30
     */
    public static String getDateTime(Long timeStamp) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                .format(new java.util.Date(timeStamp));
    }
}
