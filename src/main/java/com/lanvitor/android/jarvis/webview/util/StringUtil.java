package com.lanvitor.android.jarvis.webview.util;

import android.text.TextUtils;

import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;

/**
 * URL checks of the container's web view and the protocol form of its title-bar actions.
 */
public final class StringUtil {

    /** Title-bar button actions run through the router's jarvisWebviewNavigation module. */
    private static final String NAVIGATION_MODULE = "jarvisWebviewNavigation";

    private StringUtil() {
    }

    /** The route "scheme://action/jarvisWebviewNavigation" (the router reads the host as the method). */
    public static String getProtocol(String action) {
        String scheme = null;
        try {
            scheme = JarvisWebviewConfig.getDefault().getScheme();
        } catch (IllegalStateException notInstalled) {
            // no config installed yet: the default scheme below
        }
        if (TextUtils.isEmpty(scheme)) {
            scheme = "jarvis";
        }
        return scheme + "://" + action + "/" + NAVIGATION_MODULE;
    }

    public static boolean isHttp(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isJockeySchemeUri(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("jockey:");
    }

    public static boolean isIntentSchemeUri(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("intent:");
    }

    public static boolean isAppSchemeUri(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("android-app:");
    }
}
