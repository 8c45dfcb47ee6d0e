/*
 * Converts prices between the display form and the back end's value, which is 10000 times larger,
 * using BigDecimal to avoid floating-point error. It also pulls a four-digit year out of a string.
 */
package com.lanvitor.fengche.trademarket.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {
    /**
     * 将字符串的价格乘以10000 转化为后台的值
     *
     * @param decemal
     * @return
     */
    public static String DecemalMulPrice(String decemal) {
        // Empty or null input gives "", and text that is not a number makes the BigDecimal
        // constructor throw NumberFormatException.
        if (TextUtils.isEmpty(decemal)) {
            return "";
        }
        BigDecimal bigData = new BigDecimal(10000);
        BigDecimal b = new BigDecimal(decemal);
        b=b.multiply(bigData);
        // toBigInteger truncates, so "12.5" gives "125000" and "12.34567" gives "123456".
        return String.valueOf(b.toBigInteger());
    }

    /**
     * 将数据库的数据转为前端展示的数据
     *
     * @param decemal
     * @return
     */
    public static String DecemalDevicePrice(String decemal) {
        if (TextUtils.isEmpty(decemal)) {
            return "";
        }
        BigDecimal bigData = new BigDecimal(10000);
        BigDecimal b = new BigDecimal(decemal);
        // Dividing by 10000 always ends exactly because 10000 is 2^4·5^4, so no rounding mode is
        // needed. "125000" gives "12.5".
        b=b.divide(bigData);
        return b.toString();
    }

    /**
     * 字符串中取出四位数得到年份的方式
     *
     * @param source
     * @return
     */
    public static int getYearFromModel(String source) {
        Pattern pattern = Pattern.compile("\\d{4}");
        Matcher matcher = pattern.matcher(source);

        // Takes the first run of four digits, so "abc12345" gives 1234. No match gives -1, and a
        // null source throws.
        if (matcher.find()) {
            return Integer.parseInt(matcher.group());
        }
        return -1;
    }
}
