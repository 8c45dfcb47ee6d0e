package com.lanvitor.fengche.lib.pic.util;

/**
 * Switch of the nine-photo screen's gesture tracking: on while the screen shows pictures to view.
 */
public class GestureDetectorUtil {

    private static volatile boolean enabled;

    public static void init() {
        enabled = true;
    }

    public static void uninit() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
