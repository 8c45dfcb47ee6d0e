package com.lanvitor.fengche.lib.pic.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * View lookup without casts, and dp conversion by the system's display density.
 */
public class ViewUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
