// Stand-in for the Android support library's MotionEventCompat: MotionEvent constants and helpers.
package android.support.v4.view;

import android.view.MotionEvent;

public final class MotionEventCompat {
    public static final int ACTION_MASK = MotionEvent.ACTION_MASK;

    private MotionEventCompat() {
    }

    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }
}
