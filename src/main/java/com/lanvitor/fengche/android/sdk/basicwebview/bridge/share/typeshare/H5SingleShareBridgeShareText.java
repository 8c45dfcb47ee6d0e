/*
 * Fixes the single-share type name to "shareText". Implementers receive the callback id and a
 * ShareTextItem and carry out the text share themselves.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.bean.ShareTextItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.H5SingleShareBridge;

public interface H5SingleShareBridgeShareText extends H5SingleShareBridge {
    @NonNull
    @Override
    default String nameOfShareType() {
        return "shareText";
    }

    void shareBridgeShareText(Context context, int callBackId, ShareTextItem item);
}
