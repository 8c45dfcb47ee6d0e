package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.ShareAdapterItem;
import com.lanvitor.android.webview.bean.ShareParams;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

/**
 * Bridge that takes the share parameters a page sets for the title bar's share button.
 */
public interface H5ShareBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "H5ShareBridge";
    }

    void obtainShareBridgeParams(Context context, Tower<ShareParams, ShareAdapterItem> tower);
}
