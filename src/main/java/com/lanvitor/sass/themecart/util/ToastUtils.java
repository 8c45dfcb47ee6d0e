/*
 * Shows toasts through FCToast with fixed trailing arguments 0, 0; the overload without a context
 * uses ThemeCartSDK.getContext().
 */
package com.lanvitor.sass.themecart.util;

import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.sass.themecart.ThemeCartSDK;

public class ToastUtils {
    public static void toast(String msg) {
        toast(ThemeCartSDK.getContext(), msg);
    }

    public static void toast(Context context, String msg) {
        FCToast.toast(context, msg, 0, 0);
    }
}
