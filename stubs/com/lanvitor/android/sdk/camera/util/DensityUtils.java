// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): dp to
// pixels.
package com.lanvitor.android.sdk.camera.util;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
