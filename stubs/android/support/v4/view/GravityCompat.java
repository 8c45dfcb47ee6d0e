// Stand-in for the Android support library's GravityCompat: resolves relative (start/end) gravity.
package android.support.v4.view;

import android.view.Gravity;

public final class GravityCompat {
    private GravityCompat() {
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
