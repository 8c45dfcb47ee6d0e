package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

/**
 * Bridge for one kind of share a page asks for; each kind is registered under its real name,
 * "H5SingleShareBridge_" and the kind, for example "H5SingleShareBridge_shareLink".
 */
public interface H5SingleShareBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "H5SingleShareBridge";
    }

    @NonNull
    String nameOfShareType();

    default String realNameOfBridge() {
        return nameOfBridge() + "_" + nameOfShareType();
    }
}
