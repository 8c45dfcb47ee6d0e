package com.lanvitor.fengche.android.sdk.basicwebview.bridge;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.base.Bridge;

/**
 * A business bridge: a page call under nameOfBridge() is handed to the callback, which reads the
 * page's data from the tower and answers through it.
 */
public interface LogicBridge extends Bridge {
    @NonNull
    Callback bridgeCallback();
}
