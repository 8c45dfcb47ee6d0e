package com.jockeyjs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * The bridge between native code and the JavaScript of a page: the page sends events
 * (jockey://event/...) to the handlers registered with on(), native code sends events to the page
 * with send() and hears back through a JockeyCallback.
 */
public interface Jockey {

    /** Asked for an event that has no handler yet; true when it has attached one. */
    interface OnInterceptEventListener {
        boolean onIntercept(String type);
    }

    void on(String type, JockeyHandler... handler);

    void off(String type);

    void send(String type, WebView toWebView);

    void send(String type, WebView toWebView, Object withPayload);

    void send(String type, WebView toWebView, JockeyCallback complete);

    void send(String type, WebView toWebView, Object withPayload, JockeyCallback complete);

    void triggerCallbackOnWebView(WebView webView, int messageId, Map<Object, Object> passive);

    void triggerEventFromWebView(WebView webView, JockeyWebViewPayload envelope);

    void triggerCallbackForMessage(int messageId);

    boolean handles(String eventName);

    void setOnInterceptEventListener(OnInterceptEventListener listener);

    void configure(WebView webView);

    void setWebViewClient(WebViewClient client);
}
