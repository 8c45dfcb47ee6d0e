package com.lanvitor.android.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts from anywhere, on the Application given to {@link #init} (or the running one).
 */
public final class ToastUtil {

    private static Context appContext;

    private ToastUtil() {
    }

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    private static Context context() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                appContext = null;
            }
        }
        return appContext;
    }

    public static void show(CharSequence message) {
        create(message).show();
    }

    /** A toast with an icon above the message. */
    public static void show(CharSequence message, int iconRes) {
        create(message).icon(iconRes).gravity(Gravity.CENTER, 0).show();
    }

    public static Builder create(CharSequence message) {
        return new Builder(message);
    }

    public static final class Builder {
        private final CharSequence message;
        private int gravity = -1;
        private int yOffset;
        private int iconRes;

        Builder(CharSequence message) {
            this.message = message;
        }

        public Builder gravity(int gravity, int yOffset) {
            this.gravity = gravity;
            this.yOffset = yOffset;
            return this;
        }

        public Builder icon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Toast show() {
            Context context = context();
            if (context == null || message == null || message.length() == 0) {
                return null;
            }
            if (Looper.myLooper() == null) {
                new Handler(Looper.getMainLooper()).post(() -> show());
                return null;
            }
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            if (gravity != -1) {
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.show();
            return toast;
        }
    }
}
