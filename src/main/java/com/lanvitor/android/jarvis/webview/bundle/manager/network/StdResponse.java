package com.lanvitor.android.jarvis.webview.bundle.manager.network;

/**
 * The bundle hub's answer envelope.
 */
public class StdResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
