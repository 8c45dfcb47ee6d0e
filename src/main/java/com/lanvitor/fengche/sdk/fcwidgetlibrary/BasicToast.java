/*
 * Shows short FCToast messages from any thread by posting each request to a main-looper handler.
 * Overloads take an optional Context, duration or horizontal offset.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.basiclibrary.AppInstance;

/**
 * Toast简单封装
 * 在主线程显示
 */

public class BasicToast {
    /**
     * Tied to the main looper, so the toast runs on the UI thread even when called from a
     * background thread; calls made on the main thread are also deferred to a later message.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private BasicToast() {
        //empty constructor
    }

    public static void toast(Context context, String message) {
        handler.post(() -> FCToast.toast(context, message, 0, Toast.LENGTH_SHORT));
    }

    public static void toast(String message, int duration) {
        // Overloads without a Context use AppInstance.INSTANCE, and pass 0 where the last overload
        // passes xoffset.
        handler.post(() -> FCToast.toast(AppInstance.INSTANCE, message, 0, duration));
    }

    public static void toast(String message) {
        handler.post(() -> FCToast.toast(AppInstance.INSTANCE, message, 0, Toast.LENGTH_SHORT));
    }

    public static void toast(String message, int duration, int xoffset) {
        handler.post(() -> FCToast.toast(AppInstance.INSTANCE, message, xoffset, duration));
    }
}
