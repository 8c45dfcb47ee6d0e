/*
 * Static helpers that format, clean and recognise phone numbers. getPlainPhoneNumber chains
 * removeCountryCode and then removeNonNumeric. isPhoneNum and hasContactPhone use the same prefix
 * pattern, but the first must match the whole string while the second searches within text.
 */
package com.lanvitor.fengche.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberUtil {

    /**
     * Inserts a space after the third and seventh characters, so 13812345678 becomes 138 1234
     * 5678. Length and digits are not checked, and a null phone throws.
     */
    public static String toPhoneStyelNubmer(String phone) {
        char[] phoneNum = phone.toCharArray();
        String phoStyelNumber = "";
        for (int i = 0; i < phoneNum.length; i++) {
            phoStyelNumber += phoneNum[i];
            if (i == 2 || i == 6) {
                phoStyelNumber += " ";
            }
        }
        return phoStyelNumber;
    }

    public static String removeCountryCode(String phone) {
        // Removes every occurrence of +86, not only a leading one.
        return phone.replace("+86", "");
    }

    /* remove everything other than digits */
    public static String removeNonNumeric(String payload) {
        StringBuilder result = new StringBuilder("");
        char[] chars = payload.toCharArray();
        for (char ch : chars) {
            if (Character.isDigit(ch)) {
                result.append(ch);
            }
        }
        return result.toString();
    }

    /**
     * Null or empty input returns null. Otherwise, for example, +86 138-1234-5678 loses +86 and
     * then every non-digit, giving 13812345678.
     */
    public static String getPlainPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        return removeNonNumeric(removeCountryCode(phone));
    }

    /**
     * 判断是手机号码，还是其它号码
     *
     * @return true 是手机号码,false 不是手机号码
     */
    public static boolean isPhoneNum(String num) {
        boolean b = false;
        try {
            // The pattern is anchored, so the whole string must be 11 digits: 13 plus any digit,
            // 15 plus any digit but 4, or 18 plus 0, 3 or 5 to 9, followed by eight more digits. A
            // null num throws inside the try, so the method returns false.
            String regex = "^((13[0-9])|(15[^4,\\D])|(18([03]|[5-9])))\\d{8}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(num);
            b = m.matches();
        } catch (Exception e) {
            b = false;
        }

        return b;
    }

    /**
     * Whether the text holds a mobile number somewhere (e.g. a WeChat id that is a phone number).
     */
    public static boolean hasContactPhone(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Without anchors and with find, a match may sit inside longer text; for example,
        // wx13812345678 returns true.
        Matcher m = Pattern.compile("((13[0-9])|(15[^4,\\D])|(18([03]|[5-9])))\\d{8}").matcher(text);
        return m.find();
    }
}
