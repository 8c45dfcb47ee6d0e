// Stand-in for the Android support library's ViewCompat: static View helpers delegating to framework View methods.
package android.support.v4.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewCompat {
    public static final int SCROLL_AXIS_VERTICAL = View.SCROLL_AXIS_VERTICAL;

    protected ViewCompat() {
    }

    public static float getTranslationX(View view) {
        return view.getTranslationX();
    }

    public static void setTranslationX(View view, float value) {
        view.setTranslationX(value);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }
}
