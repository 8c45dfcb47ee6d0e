/*
 * Static helpers that throw a RuntimeException carrying one of the fixed messages below. The class
 * itself is not an exception, and its private constructor prevents instances.
 */
package com.lanvitor.sass.themecart.base;

import android.text.TextUtils;

public class LocalException {
    public static final String NOT_NULL = "----Parameter should never is null----";
    public static final String TYPE_ERROR = "----Type of parameter is error----";
    public static final String NOT_EQUAL = "----Associated parameter's size must be equal----";
    public static final String NOT_EMPTY = "----List's size should never is empty or null----";

    private LocalException() {
    }

    /**
     * Fails on an empty string as well as on null. Overload resolution uses the argument's static
     * type, so a String-typed argument picks this overload.
     */
    public static void throwNotNullException(String param) {
        if (TextUtils.isEmpty(param)) {
            throw new RuntimeException(NOT_NULL);
        }
    }

    /**
     * Checks only for null; any non-null object passes.
     */
    public static void throwNotNullException(Object param) {
        if (null == param) {
            throw new RuntimeException(NOT_NULL);
        }
    }

    public static void throwTypeException() {
        throw new RuntimeException(TYPE_ERROR);
    }

    public static void throwNotEqualException() {
        throw new RuntimeException(NOT_EQUAL);
    }

    public static void throwNotEmptyException() {
        throw new RuntimeException(NOT_EMPTY);
    }
}
