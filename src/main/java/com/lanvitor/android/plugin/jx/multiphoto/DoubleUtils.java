package com.lanvitor.android.plugin.jx.multiphoto;

/** Drops a second tap that comes within half a second of the one before. */
public class DoubleUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
