/*
 * Turns a network or business failure into a Chinese user-facing message and shows it as a toast.
 * getMessage classifies the throwable in a fixed order: timeouts, connection failures, HTTP status
 * errors, then business failures that carry a response body. It falls back to the caller's default
 * when the result is empty. showMessage toasts only a non-empty result.
 */
package com.lanvitor.android.appraise.utils;

import android.text.TextUtils;

import com.lanvitor.android.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.ext.BizFailureException;
import retrofit2.ext.HttpFailureException;
import retrofit2.ext.bean.StdResponse;
import retrofit2.ext.bean.StdResponse2;

public final class NetworkToastUtil { //网络toast

    public static String getMessage(Throwable error, String defaultMessage) {
        if (error == null) return defaultMessage == null ? "" : defaultMessage;

        String message = error.getMessage();
        if (message == null) message = "";

        // This is checked before the connection branch, so a message containing both "timeout" and
        // "UnknownHostException" reports a timeout.
        if (error instanceof TimeoutException
                || error instanceof SocketTimeoutException
                || message.contains("timeout")) {
            message = "网络访问超时";

        } else if (error instanceof UnknownHostException
                || error instanceof ConnectException
                || message.contains("UnknownHostException")) {
            message = "无法连接到服务器";

        } else if (error instanceof HttpFailureException) {
            HttpFailureException exception = (HttpFailureException) error;
            // For example, an HTTP 500 response yields the prefix followed by 500.
            message = "网络返回了不正确的结果: " + exception.getResponse().code();

        } else if (error instanceof BizFailureException) {
            BizFailureException exception = (BizFailureException) error;
            Object response = exception.getBizData();

            if (response instanceof StdResponse) {
                // The server's own msg is used; if it is null or empty, the final check returns
                // defaultMessage.
                message = ((StdResponse) response).getMsg();

            } else if (response instanceof StdResponse2) {
                message = ((StdResponse2) response).getMsg();

            } else {
                message = "业务处理失败";
            }
        }

        // Any unmatched throwable keeps its own message. Unlike the null-error branch, a null
        // defaultMessage can be returned as null here, and showMessage treats null and empty alike
        // as nothing to show.
        return TextUtils.isEmpty(message) ? defaultMessage : message;
    }

    public static void showMessage(Throwable error) {
        showMessage(error, "获取网络数据失败");
    }

    public static void showMessage(Throwable error, String defaultMessage) {
        String message = getMessage(error, defaultMessage);
        if (!TextUtils.isEmpty(message)) ToastUtil.show(message);
    }
}
