/*
 * Single place that names the web-view activity classes. FCWebvRouter builds its intents from
 * these getters.
 */
package com.lanvitor.fengche.fcwebviewlibrary;

import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerFullScreenActivity;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCWeChatWebViewActivity;

public class FCWebView {
    public static Class getSCCTowerActivity() {
        return SCCTowerActivity.class;
    }

    public static Class getSCCTowerFullScreenActivity() {
        return SCCTowerFullScreenActivity.class;
    }

    public static Class getSCCWeChatWebViewActivity() {
        return SCCWeChatWebViewActivity.class;
    }
}
