package com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.util;

import java.util.regex.Pattern;

/**
 * 验证输入工具
 */

public class VerifyInputUtil {

    private VerifyInputUtil() {
    }

    /**
     * Accepts 15 digits, or 17 digits followed by a digit or X in either case, e.g.
     * "11010519491231002X". Anchors make the whole string match.
     */
    private static final Pattern ID_NUMBER_PATTERN = Pattern.compile("(^\\d{15}$)|(^\\d{17}([0-9]|X|x)$)");
    /**
     * Covers the common CJK range only; matches() needs every character inside it, and an empty
     * string fails.
     */
    private static final Pattern CHINESE_PATTERN = Pattern.compile("[\\u4e00-\\u9fa5]+");

    /**
     * 验证是否有效的身份证号
     *
     * @param sequence 输入数据
     * @return {@code true}输入是有效的身份证号，否则为{@code false}
     */
    public static boolean verifyIdNumber(CharSequence sequence) {
        return ID_NUMBER_PATTERN.matcher(sequence).matches();
    }

    /**
     * 是否全部为中文字符
     *
     * @param sequence 输入数据
     * @return {@code true}是全部中文字符，否则为{@code false}
     */
    public static boolean verifyChinese(CharSequence sequence) {
        return CHINESE_PATTERN.matcher(sequence).matches();
    }

}
