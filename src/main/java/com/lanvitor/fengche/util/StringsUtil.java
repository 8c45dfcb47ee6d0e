/*
 * Static string helpers for building comma- or pipe-joined request parameters, formatting with a
 * fixed Chinese locale and taking file names from URLs.
 */
package com.lanvitor.fengche.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StringsUtil {

    public static String localFormat(String format, Object... args) {
        // A fixed locale keeps the formatted output the same whatever the device locale is.
        return String.format(Locale.CHINA, format, args);
    }

    public static String convertListToStringsParams(@NonNull List<String> datas) {
        StringBuffer sb = new StringBuffer();
        for (String data : datas) {
            // The separator depends on whether the buffer is still empty, not on position, so an
            // empty first element drops the next comma: ["", "b"] gives "b", not ",b".
            if (TextUtils.isEmpty(sb)) {
                sb.append(data);
            } else {
                sb.append("," + data);
            }
        }
        return sb.toString();
    }

    /**
     * Gives "[a,b]" for ["a","b"], and an empty list gives "[]"; the opening bracket is added with
     * the first element.
     */
    public static String convertListToParamsWitchBrackets(@NonNull List<String> datas) {
        StringBuffer sb = new StringBuffer();
        for (String data : datas) {
            if (TextUtils.isEmpty(sb)) {
                sb.append("[" + data);
            } else {
                sb.append("," + data);
            }
        }
        // A non-empty buffer already starts with "[", so only the closing bracket is added.
        sb.append(sb.length() == 0 ? "[]" : "]");
        return sb.toString();
    }

    public static String objectToString(Object o) {
        if (o == null)
            return "";
        return o.toString();
    }

    /**
     * 构造K:V key+":"+value格式的参数, joined with ","
     */
    public static String constructKeyValueParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Order follows the map's iteration order, and a null value prints as "null"; {a=1, b=2}
        // gives "a:1,b:2" for a map that iterates a then b.
        for (String key : params.keySet()) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(key).append(":").append(params.get(key));
        }
        return sb.toString();
    }

    /**
     * ["a","b"] gives "a,b".
     */
    public static String strList2DouHaoStr(List<String> datas) {
        return TextUtils.join(",", datas);
    }

    /**
     * ["a","b"] gives "a|b".
     */
    public static String strList2ShuXiangStr(List<String> datas) {
        return TextUtils.join("|", datas);
    }

    /**
     * The part after the last "/"; with no slash the whole string.
     */
    public static String getFileNameByUrl(String url) {
        // lastIndexOf gives -1 when there is no slash, so +1 starts at 0; a trailing slash gives
        // an empty result, e.g. "a/b/" gives "".
        return url.substring(url.lastIndexOf('/') + 1);
    }

}
