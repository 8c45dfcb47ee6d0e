package com.lanvitor.android.jarvis.webview.core.widget.webview.callback;

/**
 * The page events of a JarvisWebview.
 */
public interface JarvisWebviewPageCallback {

    void onPageStarted(String url);

    void onPageFinished(String url);

    void onPageError(int errorCode, String description, String failingUrl);

    void onPageTitle(String title);

    void onPageProgress(int progress);
}
