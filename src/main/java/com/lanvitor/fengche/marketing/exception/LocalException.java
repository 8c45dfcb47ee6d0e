/*
 * Static guard helpers that throw an unchecked RuntimeException with one of four fixed messages;
 * the class holds no state and cannot be instantiated. Callers run a null check before using a
 * value, or call an unconditional thrower after finding a wrong type, unequal sizes or an empty
 * list.
 */
package com.lanvitor.fengche.marketing.exception;

import android.text.TextUtils;

public class LocalException {

    public static final String NOT_NULL = "----Parameter should never is null----";
    public static final String TYPE_ERROR = "----Type of parameter is error----";
    public static final String NOT_EQUAL = "----Associated parameter's size must be equal----";
    public static final String NOT_EMPTY = "----List's size should never is empty or null----";

    private LocalException() {
    }

    /**
     * A String fails here when it is null or empty, since TextUtils.isEmpty is true for both.
     */
    public static void throwNotNullException(String param) {
        if (TextUtils.isEmpty(param)) {
            throw new RuntimeException(NOT_NULL);
        }
    }

    public static void throwNotNullException(Object param) {
        if (param == null) {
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
