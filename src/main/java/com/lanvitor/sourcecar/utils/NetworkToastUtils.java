/*
 * Turns a network failure into a user-facing message and shows it as a toast when it is not empty.
 * Timeouts, connection failures, HTTP status errors and business failures get fixed texts, and
 * other errors keep their own message. A non-empty backup message wraps the result as
 * backup(detail).
 */
package com.lanvitor.sourcecar.utils;

import android.text.TextUtils;

import com.lanvitor.android.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.ext.BizFailureException;
import retrofit2.ext.HttpFailureException;
import retrofit2.ext.bean.StdResponse;

public final class NetworkToastUtils {
    public static String getMessage(Throwable t, String backupMsg) {
        if (t == null) {
            return backupMsg == null ? "" : backupMsg;
        }
        String finalMsg = t.getMessage();
        if (finalMsg == null) {
            finalMsg = "";
        }
        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
            finalMsg = "网络访问超时";
        } else if ((t instanceof UnknownHostException) || (t instanceof ConnectException) ||
                finalMsg.contains("UnknownHostException")) {
            finalMsg = "无法连接到服务器";
        } else {
            if (t instanceof HttpFailureException) {
                finalMsg = "网络返回了不正确的结果: " + ((HttpFailureException) t).getResponse().code();
            } else if (t instanceof BizFailureException) {
                finalMsg = "业务处理失败";
                try {
                    // When the business data casts to StdResponse, the server's msg is returned
                    // unwrapped, or the backup if msg is null. If the cast or the read throws,
                    // "业务处理失败" is wrapped like the other texts.
                    final StdResponse<?> std =
                            (StdResponse<?>) ((BizFailureException) t).getBizDataCast();
                    final String msg = std.getMsg();
                    return msg != null ? msg : (backupMsg == null ? "" : backupMsg);
                } catch (Throwable ignore) {
                    // ignore
                }
            }
        }
        if (backupMsg != null && backupMsg.length() != 0) {
            // For example, a timeout with backup "加载失败" gives "加载失败(网络访问超时)".
            finalMsg = backupMsg + "(" + finalMsg + ")";
        }
        return finalMsg;
    }

    public static void showMessage(Throwable t, String backupMsg) {
        String msg = getMessage(t, backupMsg);
        // An empty result, such as a null throwable with no backup, shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }
}
