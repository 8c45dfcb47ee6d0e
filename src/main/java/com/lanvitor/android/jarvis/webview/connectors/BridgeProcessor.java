package com.lanvitor.android.jarvis.webview.connectors;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.Bridge;
import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;

import java.util.Map;

/**
 * The container's entry to its bridges: registers them and talks to the page through
 * JsBridgeProcessor.
 */
public final class BridgeProcessor {

    private static final BridgeProcessor INSTANCE = new BridgeProcessor();

    private final JsBridgeProcessor mJsBridgeProcessor = JsBridgeProcessor.getInstance();

    private BridgeProcessor() {
    }

    public static BridgeProcessor getInstance() {
        return INSTANCE;
    }

    public void registerBridge(Bridge bridge) {
        if (bridge instanceof JarvisWebviewJsBridge) {
            mJsBridgeProcessor.register((JarvisWebviewJsBridge) bridge);
        }
    }

    public void unRegisterBridge(Bridge bridge) {
        if (bridge instanceof JarvisWebviewJsBridge) {
            mJsBridgeProcessor.unRegister((JarvisWebviewJsBridge) bridge);
        }
    }

    public void enableBridgeIn(String jarvisCode, JarvisWebview webView, WebViewClient client) {
        mJsBridgeProcessor.enableBridgeIn(jarvisCode, webView, client);
    }

    public void closeJarvis(String jarvisCode) {
        mJsBridgeProcessor.unRegisterJarvis(jarvisCode);
    }

    public void sendBridge(WebView webView, String bridgeName, NativeToJsCallback callback) {
        if (webView != null) {
            mJsBridgeProcessor.sendBridge(webView, bridgeName, callback);
        }
    }

    public void sendBridge(WebView webView, String bridgeName) {
        if (webView != null) {
            mJsBridgeProcessor.sendBridge(webView, bridgeName);
        }
    }

    public void sendBridge(String bridgeName, Map<String, Object> data) {
        mJsBridgeProcessor.sendBridge(bridgeName, data);
    }

    void loadImage(Context context, ImageView imageView, String url, String type) {
        mJsBridgeProcessor.loadImage(context, imageView, url, type);
    }
}
