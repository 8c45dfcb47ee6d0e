// Stand-in for the Android support library's ContextCompat: static helpers delegating to framework Context methods.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, @ColorRes int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
