package com.lanvitor.android.sdk.pureshare;

import com.lanvitor.android.sdk.pureshare.open.tool.BuryManager;
import com.lanvitor.android.sdk.shareaction.ShareEngine;

/**
 * Entry of the share module: sets up the platform engines and records the window's own events.
 */
public class ShareSocial {

    public static void initShareSocial() {
        ShareEngine.initShareEngine();
    }

    static void onBury(String pointKey) {
        BuryManager.bury(pointKey, null);
    }
}
