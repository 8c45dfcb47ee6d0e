package com.fenvetix.cashier.util;

public class CardUtil {
    /** A typed card number without its spaces. */
    public static String parseCardNumber(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }
}
