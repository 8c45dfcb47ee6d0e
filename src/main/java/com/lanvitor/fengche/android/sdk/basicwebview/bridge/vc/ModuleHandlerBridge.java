package com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

import java.util.List;
import java.util.Map;

/**
 * Bridge that runs the native service a page names by protocol and answers with its result;
 * router callback ids it registers go into modules.
 */
public interface ModuleHandlerBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "moduleHandler";
    }

    void moduleHandler(Context context, String protocol, Tower<Map, Object> tower, List<Integer> modules);
}
