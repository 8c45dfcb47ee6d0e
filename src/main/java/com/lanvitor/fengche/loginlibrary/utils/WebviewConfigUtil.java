/*
 * Applies one shared set of WebView settings. JavaScript and DOM storage are on, file-URL cross
 * access is off, and caching is off. On API 21 and above, mixed content and third-party cookies
 * are allowed. Remote debugging is enabled only in a debug runtime environment. When agent is
 * true, the app version name is appended to the default user agent.
 */
package com.lanvitor.fengche.loginlibrary.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

public class WebviewConfigUtil {
    public WebviewConfigUtil() {
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static void configureWebView(@NonNull WebView mWebview, boolean agent) {
        WebSettings webSettings = null;
        mWebview.setScrollBarStyle(0);
        webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        if(agent) {
            // Appends to the existing string rather than replacing it, so pages see the platform
            // agent followed by the app marker and version.
            webSettings.setUserAgentString(webSettings.getUserAgentString() + " ExampleCo/ExampleApp/" + FCAppRuntimeEnv.getENV().getEnvValue("versionName"));
        }

        webSettings.setUseWideViewPort(true);
        // Every page load goes to the network instead of reading the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            // setWebContentsDebuggingEnabled is static, so once enabled it applies to every
            // WebView in the process.
            if (FCAppRuntimeEnv.getENV().isEnvDebugger()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }
}
