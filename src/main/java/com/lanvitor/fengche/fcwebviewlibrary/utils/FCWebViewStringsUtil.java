/*
 * String helpers for building request and page parameters: joining lists with commas or
 * semicolons, formatting key and value pairs, taking file names from paths and normalizing missing
 * values. All methods are static and stateless.
 */
package com.lanvitor.fengche.fcwebviewlibrary.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FCWebViewStringsUtil {

    public static String localFormat(String s, Object... args) {
        // Formats with a fixed Chinese locale, so number and date output does not change with the
        // device locale.
        return String.format(Locale.CHINA, s, args);
    }

    /**
     * 将字符串列表转换成String,并以“,”分隔
     */
    public static String convertListToStringsParams(@NonNull List<String> stringList) {
        // The first item is detected by an empty buffer, so a leading empty string adds no comma,
        // e.g. ["", "a"] gives "a".
        StringBuffer temp = new StringBuffer();
        for (String s : stringList) {
            if (TextUtils.isEmpty(temp)) {
                temp.append(s);
            } else {
                temp.append("," + s);
            }
        }
        return temp.toString();
    }

    /**
     * An empty list yields "[]".
     */
    public static String convertListToParamsWitchBrackets(@NonNull List<String> stringList) {
        // E.g. ["a", "b"] gives "[a,b]"; with no items the buffer is still empty after the loop,
        // which is why "[]" is appended.
        StringBuffer temp = new StringBuffer();
        for (String s : stringList) {
            if (TextUtils.isEmpty(temp)) {
                temp.append("[" + s);
            } else {
                temp.append("," + s);
            }
        }
        temp.append(TextUtils.isEmpty(temp) ? "[]" : "]");
        return temp.toString();
    }

    /*
        构造K：V　key+":"+value格式的参数
     */
    public static String constructKeyValueParams(Map<String, String> FilterFieldMap) {
        // E.g. {k=v} gives "k:v"; pair order follows the map's key iteration order.
        StringBuffer temp = new StringBuffer();
        for (String key : FilterFieldMap.keySet()) {
            temp.append(key);
            temp.append(":");
            temp.append(FilterFieldMap.get(key));
            temp.append(",");
        }
        //去掉最后一次添加的","
        return TextUtils.isEmpty(temp) ? "" : temp.deleteCharAt(temp.length() - 1).toString();
    }

    public static String getFileNameByUrl(String s) {
        // E.g. "a/b/c.jpg" gives "c.jpg"; with no slash lastIndexOf is -1, so the whole string is
        // returned.
        return s.substring(s.lastIndexOf('/') + 1, s.length());
    }

    public static String strList2Models(List<String> fileModels) {
        // Null or empty entries are skipped, e.g. ["a", "", "b"] gives "a;b".
        StringBuilder item = new StringBuilder();
        for (String model : fileModels) {
            if (TextUtils.isEmpty(model)) {
                continue;
            }
            item.append(model);
            item.append(";");
        }
        String tempModels = item.toString();
        if (tempModels.length() > 0) {
            tempModels = tempModels.substring(0, tempModels.length() - 1);
        }
        return tempModels;
    }

    public static String objectToString(Object o) {
        if (o == null)
            return "";
        return o.toString();
    }

    /**
     * Null, empty and the literal text "null" all map to "-".
     */
    public static String changeStrValid(String s) {
        if (s != null && !TextUtils.isEmpty(s) && !TextUtils.equals(s, "null"))
            return s;
        return "-";
    }


}
