package com.lanvitor.takephoto.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of the photo library.
 */
public class DateUtils {

    /** The time in milliseconds formatted in the pattern. */
    public static String getTime(String pattern, long timeMillis) {
        return date2Str(new Date(timeMillis), pattern);
    }

    /** The date formatted in the pattern. */
    public static String date2Str(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
