package com.lanvitor.android.sdk.naughty.util;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

/**
 * The cover shown over a React Native page while its bundle loads: show puts a full-screen dialog
 * over the activity, hide takes it away (also when the bundle failed).
 */
public class SplashScreen {
    private static WeakReference<Dialog> splashDialog;

    public static void show(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.show();
        splashDialog = new WeakReference<>(dialog);
    }

    public static void hide() {
        final Dialog dialog = splashDialog == null ? null : splashDialog.get();
        splashDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
