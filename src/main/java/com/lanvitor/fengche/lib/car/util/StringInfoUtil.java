package com.lanvitor.fengche.lib.car.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text helpers of the car forms.
 */
public class StringInfoUtil {

    private static final Pattern ENGINE_NUMBER = Pattern.compile("^[A-Za-z0-9\\-/]*$");

    /**
     * The text of a value read from a map: "" for null, whole numbers without ".0".
     */
    public static String objectToString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double && (Double) value == Math.floor((Double) value) && !Double.isInfinite((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /**
     * An engine number holds only letters, digits, '-' and '/' (an empty one passes).
     */
    public static boolean validEnginNumber(String engineNumber) {
        return TextUtils.isEmpty(engineNumber) || ENGINE_NUMBER.matcher(engineNumber).matches();
    }
}
