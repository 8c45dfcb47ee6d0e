/*
 * Formats a millisecond timestamp with the pattern yyyy/MM in the default time zone. Locale.US
 * keeps ASCII digits, and a new formatter per call avoids sharing a SimpleDateFormat across
 * threads.
 */
package com.lanvitor.fengche.trademarket.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * desc:时间转化工具类
 */

public class TimeUtils {
    public static String stampToTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM", Locale.US);
        String data = "";
        try {
            data = sdf.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
