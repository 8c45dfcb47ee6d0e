package com.lanvitor.android.jarvis.webview.bridge;

/**
 * A bridge the H5 page can call by name; BridgeProcessor keeps them by nameOfBridge().
 */
public interface Bridge {
    String nameOfBridge();
}
