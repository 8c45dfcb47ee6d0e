package com.lanvitor.android.jarvis.webview.util;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.WebSettings;

/**
 * The user agent of the container's pages: the system's one with the app's name and version added.
 */
public final class JarvisUserAgentUtil {

    private static String sUserAgent = "";

    private JarvisUserAgentUtil() {
    }

    public static void init(Application application, String appName, String appVersion) {
        String system;
        try {
            system = WebSettings.getDefaultUserAgent(application);
        } catch (RuntimeException e) {
            system = System.getProperty("http.agent", "");
        }
        StringBuilder ua = new StringBuilder(system == null ? "" : system);
        if (!TextUtils.isEmpty(appName)) {
            ua.append(' ').append(appName).append('/').append(appVersion == null ? "" : appVersion);
        }
        sUserAgent = ua.toString().trim();
    }

    public static String getLanvitorUA() {
        return sUserAgent;
    }
}
