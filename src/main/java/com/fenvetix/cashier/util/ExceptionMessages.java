package com.fenvetix.cashier.util;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/** The message a user sees for an exception. */
public class ExceptionMessages {
    public static String getMessage(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof UnknownHostException || e instanceof IOException) {
            return "网络连接异常";
        }
        if (e != null && e.getMessage() != null && e.getMessage().length() > 0) {
            return e.getMessage();
        }
        return "未知错误";
    }
}
