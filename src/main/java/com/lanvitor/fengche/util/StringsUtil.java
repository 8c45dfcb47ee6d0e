package com.lanvitor.fengche.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public class StringsUtil {

    /**
     * A fixed locale keeps digits and separators the same whatever the device language is.
     */
    public static String localFormat(String format, Object... args) {
        return String.format(Locale.CHINA, format, args);
    }

    /**
     * Joins with commas and no spaces, e.g. ["a","b"] gives "a,b"; an empty list gives "". An
     * empty first element leaves the buffer empty, so the next one gets no leading comma.
     */
    public static String convertListToStringsParams(@NonNull List<String> datas) {
        StringBuffer sb = new StringBuffer();
        for (String data : datas) {
            if (TextUtils.isEmpty(sb)) {
                sb.append(data);
            } else {
                sb.append("," + data);
            }
        }
        return sb.toString();
    }

    /**
     * Gives "[a,b]" for ["a","b"], but an empty list gives just "]" because the opening bracket is
     * added with the first element.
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
        sb.append("]");
        return sb.toString();
    }

}
