package com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

import java.util.List;
import java.util.Map;

/**
 * Bridge that opens the native screen a page names by protocol; router callback ids it registers
 * go into functionModules.
 */
public interface OpenVCBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "OpenVCBridge";
    }

    void openVCBridge(Context context, String protocol, Tower<Map, Object> tower, List<Integer> functionModules);
}
