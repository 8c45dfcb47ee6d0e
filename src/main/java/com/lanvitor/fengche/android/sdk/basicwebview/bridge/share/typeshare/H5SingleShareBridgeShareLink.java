/*
 * Fixes the single-share type name to "shareLink". Implementers receive the callback id and a
 * ShareLinkItem and carry out the link share themselves.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.bean.ShareLinkItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.H5SingleShareBridge;

public interface H5SingleShareBridgeShareLink extends H5SingleShareBridge {
    @NonNull
    @Override
    default String nameOfShareType() {
        return "shareLink";
    }

    void shareBridgeShareLink(Context context, int callBackId, ShareLinkItem item);
}
