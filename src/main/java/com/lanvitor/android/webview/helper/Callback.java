package com.lanvitor.android.webview.helper;

import com.lanvitor.android.webview.Tower;

/** Handles one call from the web page: its data, and the result sent back, both in the Tower. */
public interface Callback<T> {
    void call(Tower<T, Object> tower);
}
