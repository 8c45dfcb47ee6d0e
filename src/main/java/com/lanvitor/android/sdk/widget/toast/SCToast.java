package com.lanvitor.android.sdk.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The widget library's toast: a text, optionally under a title or with an icon, for a duration
 * (Toast.LENGTH_SHORT / LENGTH_LONG, or milliseconds: more than 2000 shows long).
 */
public class SCToast {

    public static Toast toast(Context context, String title, CharSequence text, int duration) {
        CharSequence shown = title == null || title.isEmpty() ? text : title + "\n" + text;
        return show(context, shown, duration);
    }

    public static Toast toast(Context context, int iconRes, CharSequence text, int duration) {
        return show(context, text, duration);
    }

    private static Toast show(Context context, CharSequence text, int duration) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = Toast.makeText(app, text,
                duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
