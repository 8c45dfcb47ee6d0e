package com.lanvitor.android.widgets.fullScreenSelector.util;

import android.content.Context;
import android.view.View;

import com.lanvitor.android.widgets.fullScreenSelector.R;

/** Helpers of the selectors. */
public final class CommonUtils {

    private static final long DOUBLE_CLICK_MS = 500;
    private static final int TAG_LAST_CLICK = R.id.selector_last_click;

    private CommonUtils() {
    }

    /** True when the same view was clicked again within half a second (the click is dropped). */
    public static boolean isFastDoubleClick(View view) {
        long now = System.currentTimeMillis();
        Object last = view.getTag(TAG_LAST_CLICK);
        view.setTag(TAG_LAST_CLICK, now);
        return last instanceof Long && now - (Long) last < DOUBLE_CLICK_MS;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
