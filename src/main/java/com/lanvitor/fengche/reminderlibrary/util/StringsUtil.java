/*
 * Static helpers that join lists and maps into delimited strings, cut a file name from a URL, and
 * map null or blank values to display text; none of them keeps state.
 */
package com.lanvitor.fengche.reminderlibrary.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StringsUtil {

    public static String localFormat(String format, Object... args) {
        // Pins the locale to Locale.CHINA instead of the device default, so number formatting does
        // not change with the phone's language.
        return String.format(Locale.CHINA, format, args);
    }

    public static String convertListToStringsParams(@NonNull List<String> collections) {
        StringBuffer buffer = new StringBuffer();
        for (String collection : collections) {
            // A comma is added only once the buffer is non-empty, so an empty first element also
            // drops the next separator: ["", "a"] gives "a".
            if (TextUtils.isEmpty(buffer)) {
                buffer.append(collection);
            } else {
                buffer.append("," + collection);
            }
        }
        return buffer.toString();
    }

    public static String convertListToParamsWitchBrackets(@NonNull List<String> collections) {
        StringBuffer buffer = new StringBuffer();
        for (String collection : collections) {
            if (TextUtils.isEmpty(buffer)) {
                buffer.append("[" + collection);
            } else {
                buffer.append("," + collection);
            }
        }
        // An empty list never writes the opening bracket, so it gets "[]" here; ["a", "b"] gives
        // "[a,b]".
        buffer.append(TextUtils.isEmpty(buffer) ? "[]" : "]");
        return buffer.toString();
    }

    public static String constructKeyValueParams(Map<String, String> remark) {
        StringBuffer params = new StringBuffer();
        Set<String> names = remark.keySet();
        for (String name : names) {
            params.append(name)
                    .append(":")
                    .append(remark.get(name))
                    .append(",");
        }
        // Every pair ends in a comma, so the last comma is removed: {a=1, b=2} gives "a:1,b:2", in
        // the key set's iteration order.
        String response = TextUtils.isEmpty(params) ? "" : params.deleteCharAt(params.length() - 1).toString();
        return response;
    }

    public static String getFileNameByUrl(String url) {
        // lastIndexOf returns -1 when there is no slash, so the whole string comes back; a URL
        // that ends in a slash gives "".
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }

    public static String strList2Models(List<String> list) {
        String result;
        StringBuilder sBuilder = new StringBuilder();
        for (String str : list) {
            if (!TextUtils.isEmpty(str)) {
                sBuilder.append(str);
                sBuilder.append(";");
            }
        }
        result = sBuilder.toString();
        // Null and empty entries were skipped above, so only the trailing ';' is cut: ["a", null,
        // "b"] gives "a;b".
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public static String objectToString(Object object) {
        if (object == null) {
            return "";
        }
        return object.toString();
    }

    public static String changeStrValid(String str) {
        // Null, an empty string and the literal text "null" all become "-".
        return str == null || TextUtils.isEmpty(str) || TextUtils.equals(str, "null") ? "-" : str;
    }
}
