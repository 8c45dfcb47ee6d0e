package com.lanvitor.android.jarvis.webview.core.widget.loading;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog the container shows while an offline bundle is being prepared.
 */
public final class LoadingDialogHelper {

    private static ProgressDialog sDialog;

    private LoadingDialogHelper() {
    }

    public static void showLoadingDialog(Context context) {
        if (context == null || (sDialog != null && sDialog.isShowing())) {
            return;
        }
        sDialog = new ProgressDialog(context);
        sDialog.setCancelable(false);
        sDialog.setMessage("加载中...");
        sDialog.show();
    }

    public static void closeLoadingDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }
}
