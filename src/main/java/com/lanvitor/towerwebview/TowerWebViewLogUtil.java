package com.lanvitor.towerwebview;

/**
 * Whether the Tower web view logs its work (set from TowerConfig's debug).
 */
public final class TowerWebViewLogUtil {

    public static boolean DEBUG;

    private TowerWebViewLogUtil() {
    }
}
