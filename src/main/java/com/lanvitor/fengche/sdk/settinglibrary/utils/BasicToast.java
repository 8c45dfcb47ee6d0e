/*
 * Shows toasts from any thread by posting each call to the main looper; defaults are short
 * duration and zero vertical offset.
 */
package com.lanvitor.fengche.sdk.settinglibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.basiclibrary.AppInstance;

public class BasicToast {
    private BasicToast() {
    }

    /**
     * Bound to the main looper when the class loads, so each toast is queued and shown later on
     * the main thread, even when called from it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void toast(final String message, final int offsetY) {
        mainHandler.post(() -> FCToast.toast(AppInstance.INSTANCE, message, Toast.LENGTH_SHORT, offsetY));
    }

    public static void toast(final String message) {
        mainHandler.post(() -> FCToast.toast(AppInstance.INSTANCE, message, Toast.LENGTH_SHORT, 0));
    }

    public static void toast(final String message, int offsetY, int duration) {
        mainHandler.post(() -> FCToast.toast(AppInstance.INSTANCE, message, duration, offsetY));
    }
}
