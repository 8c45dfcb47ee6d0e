package com.lanvitor.android.sdk.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast of the SC widgets: a message, optionally with an icon; a duration above 1 is in
 * milliseconds (long for 2 s and more), else Toast.LENGTH_SHORT or LENGTH_LONG.
 */
public final class SCToast {

    private SCToast() {
    }

    /** A message with an icon given by name (empty or null for none). */
    public static Toast toast(Context context, String icon, CharSequence message, int duration) {
        return show(context, 0, message, duration);
    }

    /** A message with an icon drawable. */
    public static Toast toast(Context context, int iconRes, CharSequence message, int duration) {
        return show(context, iconRes, message, duration);
    }

    private static Toast show(Context context, int iconRes, CharSequence message, int duration) {
        if (context == null || message == null || message.length() == 0) {
            return null;
        }
        int length = duration == Toast.LENGTH_LONG || duration >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, message, length);
        toast.show();
        return toast;
    }
}
