package com.lanvitor.android.jarvis.webview.bridge.model;

import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;

/**
 * What a bridge hands to a router module: the page's data (F) and the way to answer the page (T).
 */
public class JarvisWebviewData<F, T> {

    private final F data;
    private final JsToNativeCallBack<T> callBack;

    public JarvisWebviewData(F data, JsToNativeCallBack<T> callBack) {
        this.data = data;
        this.callBack = callBack;
    }

    public F getData() {
        return data;
    }

    public void setResult(T result) {
        if (callBack != null) {
            callBack.callBack(result);
        }
    }
}
