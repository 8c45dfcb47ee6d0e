package com.lanvitor.fengche.lib.car.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone numbers as the forms show and check them.
 */
public class PhoneUtil {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * The digits of a number as contacts or the server give it: spaces, dashes and brackets go,
     * and so does a leading +86 / 0086 country code. Null stays null.
     */
    public static String getPhoneNumber(String phone) {
        if (phone == null) {
            return null;
        }
        String number = phone.replaceAll("[\\s\\-()]", "");
        if (number.startsWith("+86")) {
            number = number.substring(3);
        } else if (number.startsWith("0086")) {
            number = number.substring(4);
        }
        return number;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNO(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
