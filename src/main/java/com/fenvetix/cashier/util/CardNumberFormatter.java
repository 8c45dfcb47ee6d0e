package com.fenvetix.cashier.util;

/** Card and account numbers for display. */
public class CardNumberFormatter {
    /** Digits in groups of four: 6222 0212 3456 7890 123. */
    public static String formatCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replace(" ", "");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                b.append(' ');
            }
            b.append(digits.charAt(i));
        }
        return b.toString();
    }

    /** The text with its middle hidden (a phone number or login name). */
    public static String maskText(String text) {
        return CashierUtils.hideMiddle(text);
    }
}
