/*
 * Converts money between yuan amounts and long cent values, and formats them for display. Both
 * toCent overloads keep two decimals and round the third away from zero. toString turns cents back
 * into a yuan string with exactly two decimals. The format overloads add thousands grouping.
 */
package com.lanvitor.android.sdk.wallet.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class MoneyUtil {

    /**
     * Only static helpers; throwing here blocks instantiation even through reflection.
     */
    private MoneyUtil() {
        throw new UnsupportedOperationException();
    }

    // 字符串转换为分为单位
    public static long toCent(String moneyStr) {
        if (moneyStr == null) return 0;
        if (moneyStr.length() == 0) return 0;

        int i = moneyStr.indexOf('.');
        int factor = 100;
        int lastIndex = 0;

        // 有小数点，根据规则决定最小保留尾数 0 ，1位或者2位

        if (i >= 0) {
            // Counts the digits after the point: for "12.5" this is 1, so factor is 10 and "125"
            // parses to 125 cents.
            int leave = moneyStr.length() - i - 1;

            switch (leave) {
                case 0:
                    factor = 100;
                    break;
                case 1:
                    factor = 10;
                    break;
                case 2:
                    factor = 1;
                    break;
                default:
                    // 只保留两位小数，第三位四舍五入
                    leave = i + 3;
                    // A third decimal of '5' (char 53) or more rounds away from zero. "1.235"
                    // gives lastIndex 1 and is cut to "1.23", so 123 + 1 = 124; "-1.235" gives
                    // -123 - 1 = -124.
                    lastIndex = moneyStr.charAt(leave) >= 53 ? (moneyStr.startsWith("-") ? -1 : 1) : 0;
                    moneyStr = moneyStr.substring(0, leave);
                    factor = 1;

                    break;
            }

            // 去掉小数点
            moneyStr = moneyStr.replace(".", "");

            // Input "." is empty once the point is removed and returns 0 instead of failing to
            // parse.
            if (moneyStr.length() == 0) return 0;
        }

        try {
            return factor * Long.parseLong(moneyStr) + lastIndex;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Text that does not parse, such as letters or a second point, is logged and treated as 0
        // cents.
        return 0;
    }

    // double 转换为分为单位
    public static long toCent(double d) {
        // Keeps three decimals so the third can decide the rounding. 1.235 becomes 1235, rest 5,
        // ret 123 and then 124. Java's % keeps the sign, so -1.235 gives rest -5 and a result of
        // -124.
        long ret = BigDecimal.valueOf(d).movePointRight(3).longValue();
        long rest = ret % 10;
        ret /= 10;

        if (rest >= 5) ret += 1L;
        else if (rest <= -5) ret -= 1L;
        return ret;
    }

    // 分为单位转换为元为单位字符串
    public static String toString(long money) {
        long yuan = money / 100;// 得到元
        long fen = Math.abs(money % 100);// 得到分余

        StringBuffer sb = new StringBuffer();
        // From -1 to -99 cents yuan is 0, which prints with no sign, so the minus is added here:
        // -5 gives "-0.05".
        if (money < 0 && yuan == 0) sb.append("-");
        sb.append(yuan);
        sb.append(".");
        if (fen < 10)
            sb.append("0" + fen);
        else
            sb.append(fen);

        return sb.toString();
    }

    // 分为单位转换为元为单位字符串
    public static String toString(double money) {
        return toString(toCent(money));
    }

    // 带有千分位的金额显示
    public static String format(long moneyCent) {
        DecimalFormat df = new DecimalFormat("###,###,###,##0.00");
        // Divides as a double and lets the pattern round to two decimals: 123456 gives "1,234.56".
        double money = moneyCent / 100.0d;
        return df.format(money);
    }

    // 带有千分位的金额显示
    public static String format(double moneyYuan) {
        DecimalFormat df = new DecimalFormat("###,###,###,##0.00");
        return df.format(moneyYuan);
    }
}
