package com.lanvitor.android.sdk.fcprompt.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * The app's toast: a message for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG); type 1
 * marks a success message, 0 a plain one.
 */
public final class FCToast {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SUCCESS = 1;

    private FCToast() {
    }

    public static Toast toast(Context context, CharSequence message, int duration, int type) {
        if (context == null || message == null || message.length() == 0) {
            return null;
        }
        Toast toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * The same message shown in the middle of the screen (for messages of more than one line).
     */
    public static Toast toast2(Context context, CharSequence message, int duration, int type) {
        if (context == null || message == null || message.length() == 0) {
            return null;
        }
        Toast toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }
}
