/*
 * Converts between time spans in days, plain and ten-thousand units of money or mileage held as
 * strings, and dp and pixels.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;

public class UnitUtil {

    public static int difDaysByCurTimeStamp(long timestamp) {
        long curTimestamp = System.currentTimeMillis();
        // Now is passed as the start, so a timestamp in the future gives a positive count.
        return difDaysByTimeStamp(curTimestamp, timestamp);
    }

    public static int difDaysByTimeStamp(long timestamp,long releaseTime) {
        // Integer division truncates toward zero: 1.5 days later gives 1 and 1.5 days earlier
        // gives -1.
        long days = (releaseTime - timestamp) / (1000 * 60 * 60 * 24);
        return (int)days;
    }

    /**
     * 转换成万元
     */
    public static String yuan2wanyuan(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return "";
        }
        String wanyuan = UnitUtil.ten2TenThousand(yuan);
        // An unparseable amount makes ten2TenThousand return "", leaving just the unit suffix.
        return String.format("%s万元",wanyuan);
    }

    /**
     * 转换成万公里
     */
    public static String tenMile2TenThousandMile(String mile) {
        if (TextUtils.isEmpty(mile)) {
            return "";
        }
        String tenThousandMile = UnitUtil.ten2TenThousand(mile);
        return String.format("%s万公里",tenThousandMile);
    }

    /**
     * 十 ==> 万
     */
    public static String ten2TenThousand(String ten) {
        if (TextUtils.isEmpty(ten)) {
            return "";
        }
        try {
            BigDecimal tenNumber = new BigDecimal(ten);
            // Dividing by 10000 always terminates in decimal, so the exact divide cannot throw;
            // "123456" becomes 12.3456, formatted half-up as "12.35".
            BigDecimal tenThousandNumber = tenNumber.divide(new BigDecimal(10000));
            return String.format("%.2f", tenThousandNumber);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 万==>十
     */
    public static String tenThousand2Ten(String tenThousand) {
        if (TextUtils.isEmpty(tenThousand)) {
            return "";
        }
        try {
            BigDecimal tenNumber = new BigDecimal(tenThousand);
            BigDecimal tenThousandNumber = tenNumber.multiply(new BigDecimal(10000));
            // longValue drops the fraction: "1.23456" gives 12345.6 and returns "12345".
            String tenThousandString = "" + tenThousandNumber.longValue();
            return String.format("%s", tenThousandString);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * dip ==> px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for non-negative values: 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28 rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

}
