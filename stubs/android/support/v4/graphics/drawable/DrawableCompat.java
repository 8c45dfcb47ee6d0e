// Stand-in for the Android support library's DrawableCompat: tint helpers delegating to framework Drawable methods.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, @ColorInt int tint) {
        drawable.setTint(tint);
    }
}
