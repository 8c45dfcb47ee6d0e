package com.lanvitor.android.sdk.pureshare.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Dimension and touch-area helpers of the share window.
 */
public class ViewUtils {

    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Gives the view's parent a delegate that sends touches in bounds to the view; null bounds
     * remove it.
     */
    public static void enableTouchDelegate(View view, Rect bounds) {
        if (!(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        parent.setTouchDelegate(bounds == null ? null : new TouchDelegate(bounds, view));
    }
}
