/*
 * Normalises and checks mainland Chinese phone number strings. getPlainPhoneNumber strips every
 * "+86" and then every non-digit character, toPhoneStyelNubmer spaces digits into 3-4-4 groups,
 * and three regex checks test for a mobile number, a whole contact number, or a contact number
 * anywhere in text.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号码格式化
 */

public class PhoneNumberUtil {

    /**
     * 3 4 格式化
     */
    public static String toPhoneStyelNubmer(String phone) {
        String styleNumber = "";
        char[] numberArray = phone.toCharArray();
        // A space follows the characters at indexes 2 and 6, so "13812345678" becomes "138 1234
        // 5678"; a seven-character input ends with a trailing space, and a null input throws.
        for (int i = 0; i < numberArray.length; i++) {
            styleNumber += numberArray[i];
            if (i == 2 || i == 6) {
                styleNumber += " ";
            }
        }
        return styleNumber;
    }

    /**
     * 去除国家码
     */
    public static String removeCountryCode(String number) {
        // Replaces every occurrence, not only a leading one.
        number = number.replace("+86", "");
        return number;
    }

    /**
     * 删除除数字外的字符
     */
    public static String removeNonNumeric(String originNum) {
        final char[] chars = originNum.toCharArray();
        StringBuilder newString = new StringBuilder("");
        for (char currentChar : chars) {
            if (Character.isDigit(currentChar)) {
                newString.append(currentChar);
            }
        }
        return newString.toString();
    }

    /**
     * 纯净的手机号码
     */
    public static String getPlainPhoneNumber(String originNum) {
        if (TextUtils.isEmpty(originNum)) {
            return null;
        }
        // The country code goes first: stripping non-digits first would turn "+86 138-1234-5678"
        // into "8613812345678", while this order gives "13812345678".
        return removeNonNumeric(removeCountryCode(originNum));
    }

    public static boolean isPhoneNum(String number) {
        boolean result;
        try {
            // Accepts exactly 11 digits starting with 13, 15 or 18 plus any digit, or with 170,
            // 173, 177, 145, 147 or 149; any exception while matching yields false.
            String expression = "^((13[\\d])|(15[\\d])|(18([\\d]))|(17[037])|(14[579]))\\d{8}$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(number);
            result = matcher.matches();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * 电话正则
     */
    public static final String CONTACT_REGULAR =
                    "((\\+)?(86)?1[3-9][0-9][\\s-]?\\d{4}[\\s-]?\\d{4})|" +
                    "((0[0-9]{2,3}){1}[\\s-]?\\d{7,8})";
    public static boolean isContactPhone(String number) {
        boolean result;
        try {
            // Anchored form of CONTACT_REGULAR: the whole input must be one number, e.g.
            // "138-1234-5678", "+8613812345678" or "010 1234567"; a separator right after "86" is
            // not allowed.
            String expression = "(^(\\+)?(86)?1[3-9][0-9][\\s-]?\\d{4}[\\s-]?\\d{4}$)|(^(0[0-9]{2,3}){1}[\\s-]?\\d{7,8}$)";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(number);
            result = matcher.matches();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * 是否包含电话
     */
    public static boolean hasContactPhone(String number) {
        boolean result;
        try {
            // The unanchored pattern with find() means text such as "tel 010-12345678 ext" returns
            // true.
            Pattern pattern = Pattern.compile(CONTACT_REGULAR);
            Matcher matcher = pattern.matcher(number);
            result = matcher.find();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

}
