/*
 * Shows a single toast for a failed request. If the server sent its own message, that message is
 * shown. Otherwise a default text is shown, followed by a network-error note when the throwable is
 * a connection, timeout or unknown-host failure.
 */
package com.lanvitor.sdk.wallet.utils;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sdk.wallet.api.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public final class NetworkToastUtil {

    public static void showResponseMessage(Response response, Throwable throwable,
                                           String defaultMessage) {
        if (response != null && !StringUtils.isBlank(response.getMessage())) {
            ToastUtils.show(response.getMessage(), 4);
        } else {
            StringBuilder message = new StringBuilder();

            if (!StringUtils.isBlank(defaultMessage)) {
                message.append(defaultMessage);
            }

            // The last test in the condition is true only when the throwable's message is non-null
            // and contains "UnknownHostException"; any other throwable adds nothing.
            if (throwable != null) {
                // network disconnected, connection timeout
                if(throwable instanceof ConnectTimeoutException ||
                        throwable instanceof SocketTimeoutException  ||
                        throwable instanceof ConnectException ||
                        !(throwable.getMessage() == null || !throwable.getMessage().contains("UnknownHostException"))){
                    if (message.length() > 0) {
                        message.append(": ");
                    }
                    message.append("网络异常");
                }
            }

            // With no default text and no matching throwable, no toast appears at all.
            if (message.length() > 0) {
                ToastUtils.show(message.toString(), 4);
            }
        }
    }

    public static void showResponseMessage(final Response response, final Throwable throwable,
                                           int defaultMessage) {
        // Resolves the string resource through the host application's resources, then delegates.
        showResponseMessage(response, throwable,
                Sdk.getHostInfo().getApplication().getResources().getString(defaultMessage));
    }

}
