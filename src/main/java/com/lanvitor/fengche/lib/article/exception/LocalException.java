/*
 * Static helpers that throw plain RuntimeExceptions carrying one of the fixed messages below; the
 * class is never instantiated and is not itself an exception type.
 */
package com.lanvitor.fengche.lib.article.exception;

import android.text.TextUtils;

/**
 * 描述: 内部异常封装
 */
public class LocalException {

    public static final String TYPE_ERROR = "----Type of parameter is error----";
    public static final String NOT_NULL = "----Parameter should never is null----";
    public static final String NOT_EQUAL = "----Associated parameter's size must be equal----";
    public static final String NOT_EMPTY = "----List's size should never is empty or null----";

    private LocalException() {
    }

    public static void throwNotNullException(String of) {
        // TextUtils.isEmpty treats null and the empty string alike, so both throw.
        if (TextUtils.isEmpty(of)) {
            throw new RuntimeException(NOT_NULL);
        }
    }

    /**
     * Picked over the String overload whenever the static type is not String; BasePresenter.add
     * passes a Subscription here.
     */
    public static void throwNotNullException(Object of) {
        if (of == null) {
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
