package com.lanvitor.android.jarvis.webview.bundle.manager;

/**
 * One answer of the bundle manager.
 */
public interface LambdaCallback<T> {
    void onCallback(T t);
}
