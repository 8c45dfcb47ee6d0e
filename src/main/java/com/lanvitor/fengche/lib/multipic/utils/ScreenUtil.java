/*
 * Reads display width and height in pixels from MultiPicManager's resources on first use and keeps
 * them; a zero value counts as unread, and later rotation is not reflected.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

/**
 * 屏幕尺寸获取，首次获取后缓存
 */

public class ScreenUtil {
    private static int cachedWidth;
    private static int cachedHeight;

    public static int getWidth() {
        if (cachedWidth == 0) {
            cachedWidth = MultiPicManager.getInstance().getResources().getDisplayMetrics().widthPixels;
        }
        return cachedWidth;
    }

    public static int getHeight() {
        if (cachedHeight == 0) {
            cachedHeight = MultiPicManager.getInstance().getResources().getDisplayMetrics().heightPixels;
        }
        return cachedHeight;
    }
}
