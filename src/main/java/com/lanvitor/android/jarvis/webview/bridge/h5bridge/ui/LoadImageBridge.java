package com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui;

import android.content.Context;
import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;

/**
 * The app's own image loading for the container (title-bar and menu icons), registered under
 * "LoadImageBridge"; without one the container's default loader is used.
 */
public abstract class LoadImageBridge extends JarvisWebviewJsBridge<Void, Void> {

    public static final String LOAD_IMAGE_BRIDGE = "LoadImageBridge";

    public abstract void loadImage(Context context, ImageView imageView, String url, String type);

    @Override
    public void onTriggered(String bridgeName, Void data, JsToNativeCallBack<Void> callback) {
    }

    @Override
    public String nameOfBridge() {
        return LOAD_IMAGE_BRIDGE;
    }
}
