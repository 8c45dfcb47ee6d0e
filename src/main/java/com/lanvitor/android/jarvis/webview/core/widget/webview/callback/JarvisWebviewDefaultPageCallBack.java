package com.lanvitor.android.jarvis.webview.core.widget.webview.callback;

/**
 * A page callback that ignores every event; subclasses take the ones they need.
 */
public class JarvisWebviewDefaultPageCallBack implements JarvisWebviewPageCallback {

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageTitle(String title) {
    }

    @Override
    public void onPageProgress(int progress) {
    }
}
