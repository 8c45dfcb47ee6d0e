/*
 * Applies one shared set of WebView settings: JavaScript on, cross-access from file URLs off, no
 * HTTP cache, DOM storage on, mixed content in compatibility mode and third-party cookies
 * accepted. The user-agent suffix is optional.
 */
package com.lanvitor.fengche.lib.article.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ConfigWebViewManager {


    /**
     * @param mWebView              WebView
     * @param shouldUpdateUserAgent 是否给useragent添加文章库相关信息
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(@NonNull WebView mWebView, boolean shouldUpdateUserAgent) {
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // These two setters exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        if (shouldUpdateUserAgent) {
            // Appends a space, a fixed library tag and its version to the existing user agent
            // instead of replacing it.
            webSettings.setUserAgentString(webSettings.getUserAgentString()
                    + " "
                    + "Fleetline"
                    + "/ArticleLib/"
                    + "1.0.3".replace("-debug", ""));
        }
        // Every load goes to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);

        // Mixed content mode and third-party cookie control are API 21 additions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }
}
