package com.lanvitor.areaselectlibray.utils;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.lanvitor.areaselectlibray.biz.SingleFilterModel;

/**
 * Helpers of the area selection library.
 */
public class CommonUtils {
    private static long lastClickTime;
    private static int lastClickViewId;

    /** Caches the filter data of one key (e.g. "area") for the next time the view opens. */
    public static void saveData(Context context, SingleFilterModel model, String key) {
        if (model != null) {
            SharedPreferencesUtils.setCarSourceFilter(context, new Gson().toJson(model), key);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object obj) {
        return (T) obj;
    }

    /** True for a second click on the same view within 500 ms, or on any view within 300 ms. */
    public static boolean isFastDoubleClick(View view) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ((lastClickViewId == view.getId() && timeD < 500) || timeD < 300) {
            return true;
        }
        lastClickViewId = view.getId();
        lastClickTime = time;
        return false;
    }
}
