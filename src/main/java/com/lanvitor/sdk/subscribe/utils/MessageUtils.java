/*
 * Chooses one error text and shows it as a toast, preferring the throwable's own message over a
 * caller-supplied message with a network hint added.
 */
package com.lanvitor.sdk.subscribe.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.sdk.subscribe.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class MessageUtils {

    public static void showErrorMessage(Context context, Throwable throwable, String sampleMsg) {
        // A null context makes the call do nothing.
        if (context == null) {
            return;
        }
        // A non-empty throwable message wins and sampleMsg is then ignored.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtil.show(throwable.getMessage());
        } else {
            StringBuilder sb = new StringBuilder();
            if (sampleMsg != null && sampleMsg.length() > 0) {
                sb.append(sampleMsg);
            }
            // Example: sampleMsg "Load failed" with a message-less SocketTimeoutException shows
            // "Load failed: " followed by the request_error string.
            if (throwable != null &&
                    (throwable instanceof ConnectTimeoutException ||
                            throwable instanceof SocketTimeoutException ||
                            throwable instanceof UnknownHostException
                    )) {
                if (sb.length() > 0) {
                    sb.append(": ");
                }
                sb.append(context.getString(R.string.request_error));
            }
            // With no sample message and a non-network error, the builder stays empty and no toast
            // appears.
            if (sb.length() > 0) {
                ToastUtil.show(sb.toString());
            }
        }
    }

}
