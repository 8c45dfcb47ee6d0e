package com.lanvitor.fengche.lib.multipic.utils;

import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.lib.tangram.base.IBury;

import java.util.Map;

/**
 * Tracking events of the picture screens, passed to the host's IBury.
 */
public class BuryUtils {

    public static void onBury(String key) {
        IBury bury = MultiPicManager.getInstance().getBury();
        if (bury != null) {
            bury.onBury(key);
        }
    }

    public static void onBury(String key, Map<String, String> attrs) {
        IBury bury = MultiPicManager.getInstance().getBury();
        if (bury != null) {
            bury.onBury(key, attrs);
        }
    }
}
