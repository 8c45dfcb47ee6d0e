/*
 * Converts prices and money strings between the server's scaled integers and displayable decimals,
 * and offers BigDecimal-based multiply and divide for doubles plus date and empty-text formatting.
 * Prices use a factor of 10000 and the hundred helpers use 100. The string converters return ""
 * for empty or unparsable input instead of throwing, while the int converters and the date
 * formatter catch nothing.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UnitUtils {
    /**
     * Server prices are the client value times this factor, so 1.5 on screen is 15000 from the
     * server.
     */
    private static final int UNIT = 10000;

    public static int getPriceFromServer(int price) {
        // Integer division drops the fraction toward zero: 25000 becomes 2 and -25000 becomes -2.
        return price / UNIT;
    }

    public static String getPriceFromServer(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            BigDecimal BigServerPrice = new BigDecimal(price);
            // Dividing by 10000 always terminates, so the exact quotient is used with no rounding
            // mode; "123456" gives 12.3456, which is formatted below as "12.35".
            BigDecimal BigClientPrice = BigServerPrice.divide(new BigDecimal(UNIT));
            return String.format("%.2f", BigClientPrice);
        } catch (Exception e) {
            return "";
        }
    }

    public static long getPriceFromClient(int price) {
        // Multiplied as a long, so client prices above about 214748 do not overflow.
        return (long) price * UNIT;
    }

    public static String getPriceFromClient(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            BigDecimal BigClientPrice = new BigDecimal(price);
            BigDecimal BigServerPrice = BigClientPrice.multiply(new BigDecimal(UNIT));
            // longValue drops any fraction left after scaling, so "12.34567" becomes 123456.7 and
            // is returned as "123456".
            return String.format("%s", BigServerPrice.longValue() + "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param value  被乘数
     * @param value1 乘数
     * @return 两个参数的积
     */
    public static double mul(double value, double value1) {
        // Going through Double.toString keeps the short decimal form, so mul(0.1, 3) yields 0.3
        // instead of 0.30000000000000004.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        return bd.multiply(bd1).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     */
    public static double div(double value1, double value2) {
        return div(value1, value2, 10);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double value1, double value2, int scale) {
        // 如果精度小于0，抛出异常
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // Rounds half-up to scale places, so div(2, 3, 2) gives 0.67; a zero divisor makes
        // BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 按照给定的格式，将毫秒时间转为字符串
     *
     * @param milSecond
     * @return 转换成时间格式的字符串
     */
    private static String formatTime(long milSecond, String dateFormat) {
        Date date = new Date(milSecond);
        // Formats in the device's default time zone with Chinese locale symbols, creating a new
        // formatter on each call.
        return new SimpleDateFormat(dateFormat, Locale.CHINA).format(date);
    }

    /**
     * @param dateString date in string
     * @return return as yy-MM-dd
     */
    public static String formatDate(String dateString) {
        if (dateString == null) {
            return null;
        }
        // The string must hold epoch milliseconds; non-numeric text throws NumberFormatException,
        // while null returns null above.
        Long dateStringLong = Long.valueOf(dateString);
        String dateFormat = "yy-MM-dd";
        return formatTime(dateStringLong, dateFormat);
    }

    public static String formatEmptyString(String str) {
        String defaultValue = "-";
        // Both null and "" map to the dash placeholder.
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        return str;
    }

    public static String formatDivideHundred(String str) {
        int divisor = 100;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            BigDecimal BigServerMoney = new BigDecimal(str);
            // Division by 100 always terminates; "12345" becomes "123.45".
            BigDecimal BigClientMoney = BigServerMoney.divide(new BigDecimal(divisor));
            return String.format("%.2f", BigClientMoney);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatMultiplyHundred(String str) {
        int multiplicator = 100;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            BigDecimal BigServerMoney = new BigDecimal(str);
            BigDecimal BigClientMoney = BigServerMoney.multiply(new BigDecimal(multiplicator));
            // "1.5" gives 150.0, printed with two decimals as "150.00".
            return String.format("%.2f", BigClientMoney);
        } catch (Exception e) {
            return "";
        }
    }

}
