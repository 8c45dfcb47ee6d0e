package com.fenvetix.cashier.business;

public class StringChecker {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }
}
