/*
 * Fixes the single-share type name to "sharePic". Implementers receive the callback id and a
 * SharePicItem and carry out the picture share themselves.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.bean.SharePicItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.H5SingleShareBridge;

public interface H5SingleShareBridgeSharePic extends H5SingleShareBridge {
    @NonNull
    @Override
    default String nameOfShareType() {
        return "sharePic";
    }

    void shareBridgeSharePic(Context context, int callBackId, SharePicItem item);
}
