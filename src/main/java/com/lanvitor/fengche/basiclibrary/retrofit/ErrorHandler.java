/*
 * Maps a ResponseError's status to a user-facing reaction. Status 2 with one of four server codes
 * logs the account out, status 1 shows a network-failure toast, status -1 shows an unknown-error
 * toast, and any other status does nothing.
 */
package com.lanvitor.fengche.basiclibrary.retrofit;

import android.content.Context;

import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

public class ErrorHandler {
    public static void commonError(Context context, ResponseError e) {
        // A null context makes the whole call a no-op, because both the logout and the toasts need
        // it.
        if (context == null) {
            return;
        }
        // Server-side error codes that require the user to log in again
        if (e.errorCodeStatus == 2) {
            // Under status 2, only server codes 0, 10001, 9104 and 10086 trigger logout; any other
            // code is ignored.
            if (e.serveErrorCode == 0 ||
                    e.serveErrorCode == 10001 ||
                    e.serveErrorCode == 9104 ||
                    e.serveErrorCode == 10086) {
                AccountInfoManager.exitAccount(context);
            }
        } else if (e.errorCodeStatus == 1) {
            SCToast.toast(context, "", "网络异常，操作失败，请重试", 2000);
        } else if (e.errorCodeStatus == -1) {
            SCToast.toast(context, "", "未知错误，请重试", 2000);
        }
    }
}
