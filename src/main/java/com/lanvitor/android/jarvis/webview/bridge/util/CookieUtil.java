package com.lanvitor.android.jarvis.webview.bridge.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * Puts the app's cookies into the web view's cookie store before a page loads.
 */
public final class CookieUtil {

    private CookieUtil() {
    }

    @SuppressWarnings("deprecation")
    public static void syncCookie(Context context, String url, String cookie) {
        if (context != null) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        if (context != null) {
            CookieSyncManager.getInstance().sync();
        }
    }
}
