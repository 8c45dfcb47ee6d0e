/*
 * Declares a location bridge whose tower takes no input (Void) and yields a ResultGPSItem. There
 * is no default router implementation, so implementers write gpsBridge themselves.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.other;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.ResultGPSItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

import java.util.List;

public interface GPSBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "GPSBridge";

    }

    void gpsBridge(Context context, Tower<Void, ResultGPSItem> tower, List<Integer> ids);
}
