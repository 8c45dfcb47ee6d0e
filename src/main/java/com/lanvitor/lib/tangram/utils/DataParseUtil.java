/*
 * Turns raw values from data maps into display text: numeric maps become Integer maps, brand and
 * series names are merged, and names are truncated. Second-based timestamps become year or
 * year-month strings and a car age. The date helpers share one pattern: parse as seconds, scale to
 * milliseconds, format with a fresh SimpleDateFormat, and fall back when parsing fails.
 * parseLicenseDate4 builds on parseLicenseDate3. isListEqual compares lists by membership,
 * ignoring order.
 */
package com.lanvitor.lib.tangram.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @ClassName DataParseUtil
 * 数据解析的工具类,提供通用的转换方法
 */
public class DataParseUtil {

    /**
     * 解析为 Map-String, Integer
     */
    public static Map<String, Integer> parseObjectMapToInteger(Map<String, Object> originData) {
        // Only Integer, Long and Double values are kept; any other type or a null value is
        // dropped, so the result can hold fewer keys. A Double 2.5 becomes 3 via Math.round, and a
        // Long is narrowed by intValue, which keeps only its low 32 bits.
        Map<String, Integer> destData = new HashMap<>();
        if (originData != null) {
            for (String key : originData.keySet()) {
                Object value = originData.get(key);
                if (value instanceof Integer) {
                    destData.put(key, (Integer) value);
                } else if (value instanceof Long) {
                    destData.put(key, ((Long) value).intValue());
                } else if (value instanceof Double) {
                    destData.put(key, (int) Math.round(((Double) value).doubleValue()));
                }
            }
        }
        return destData;
    }

    /**
     * 解析车品牌 奔驰  /  奔驰-E系列
     */
    public static String parseBrandSeries(String brand, String series, boolean needBr) {
        // When series starts with brand, every occurrence of brand is removed from series: brand
        // "AB" and series "AB-C" give "AB-C", or "AB\n-C" with needBr; otherwise the two are
        // concatenated unchanged.
        if (brand == null || series == null || !series.startsWith(brand)) {
            return brand + series;
        }
        return (needBr ? (brand + "\n") : brand) + series.replace(brand, "");
    }

    /**
     * 对SALER姓名做限制
     */
    public static String parseSalerWithLimit(String salerName, int limit) {
        if (salerName != null && salerName.length() > limit) {
            // The result is limit - 1 characters plus "...": limit 5 on a seven-character name
            // keeps 4 characters and appends the ellipsis.
            return (salerName.substring(0, limit - 1) + "...");
        }
        return salerName;
    }

    /**
     * 根据是否有品牌对车名做不同的截取,无品牌取12个字符,有品牌取9个
     */
    public static String parseCarNameWithLimit(String brand, String carName) {
        if (TextUtils.isEmpty(brand)) {
            // carName must not be null; a null or empty brand allows 12 characters, otherwise 9.
            return carName.length() > 12 ? carName.substring(0, 12) : carName;
        } else {
            return carName.length() > 9 ? carName.substring(0, 9) : carName;
        }
    }

    /**
     * 车上牌时间,如 2016年05月  ,只取年月,不用点号代替"-"
     */
    public static String parseLicenseDate1(String dateStr) {
        // 时间戳,需要*1000,单独设置一个输入格式,然后输出
        if (TextUtils.isEmpty(dateStr)) {
            return "未上牌";
        }
        try {
            // Input that is not a plain integer is returned unchanged, so an already formatted
            // date passes straight through.
            long time = Long.parseLong(dateStr) * 1000;
            Date date = new Date(time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
            return simpleDateFormat.format(date);
        } catch (NumberFormatException exception) {
            return dateStr;
        }
    }

    /**
     * 车上牌时间,如 2016.05 ,只取年月,用点号代替"-"
     */
    public static String parseLicenseDate2(String dateStr) {
        // 时间戳,需要*1000,单独设置一个输入格式,然后输出
        if (TextUtils.isEmpty(dateStr)) {
            return "未上牌";
        }
        try {
            long time = Long.parseLong(dateStr) * 1000;
            Date date = new Date(time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            return simpleDateFormat.format(date);
        } catch (NumberFormatException exception) {
            return dateStr;
        }
    }

    /**
     * 车上牌时间,如 2016.05,用点号代替"-",第二个参数未使用
     */
    public static String parseLicenseDate2(String dateStr, String ignore) {
        // 时间戳,需要*1000,单独设置一个输入格式,然后输出
        if (TextUtils.isEmpty(dateStr)) {
            return "未上牌";
        }
        try {
            long time = Long.parseLong(dateStr) * 1000;
            Date date = new Date(time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            return simpleDateFormat.format(date);
        } catch (NumberFormatException exception) {
            return dateStr;
        }
    }

    /**
     * 车上牌时间,如 2016 ,只取年,若给空串,走现在时间
     */
    public static String parseLicenseDate3(String dateStr) {
        // 时间戳,需要*1000,单独设置一个输入格式,然后输出
        if (TextUtils.isEmpty(dateStr)) {
            // Empty and unparsable input both yield the current year, so callers get a year string
            // in every case.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
            return simpleDateFormat.format(new Date());
        }
        try {
            long time = Long.parseLong(dateStr) * 1000;
            Date date = new Date(time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
            return simpleDateFormat.format(date);
        } catch (NumberFormatException exception) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
            return simpleDateFormat.format(new Date());
        }
    }

    /**
     * 几年几岁，注意,此处的dateStr为上牌日期，而不是车龄
     */
    public static String parseLicenseDate4(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "我才刚出生";
        }
        // Age is the difference of two calendar years: if the current year is Y and the timestamp
        // falls in year Y-3, the result is 今年3岁啦; unparsable input maps to the current year and
        // gives age 0.
        return "今年" + (Integer.parseInt(parseLicenseDate3("") /*当前时间*/)
                - Integer.parseInt(parseLicenseDate3(dateStr)/*上牌时间*/)) + "岁啦";
    }


    public static boolean isListEqual(List s1, List s2) {
        if (s1 == s2) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        // After the sizes match, membership is checked both ways with contains. Duplicate counts
        // are not compared, so [a, a, b] and [a, b, b] are equal. Each contains scans the other
        // list, so the cost grows quadratically.
        if (s1.size() != s2.size()) {
            return false;
        }
        Iterator iterator = s1.iterator();
        while (iterator.hasNext()) {
            if (!s2.contains(iterator.next())) {
                return false;
            }
        }
        iterator = s2.iterator();
        while (iterator.hasNext()) {
            if (!s1.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }
}
