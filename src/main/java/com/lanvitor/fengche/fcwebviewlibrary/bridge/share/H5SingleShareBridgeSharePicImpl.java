/*
 * Shares a page picture item to a WeChat friend through ShareEngine, using the item's full image.
 * Only shareType 0 acts; any other value matches no case, and nothing is shared.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.share;

import android.content.Context;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.webview.bean.SharePicItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare.H5SingleShareBridgeSharePic;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

public class H5SingleShareBridgeSharePicImpl implements H5SingleShareBridgeSharePic {


    private FCBaseActivity activity;

    public H5SingleShareBridgeSharePicImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareBridgeSharePic(Context context, int shareType, SharePicItem item) {
        // The full image, not a thumbnail, is what gets sent, despite the variable name.
        String thumbImage = item.getFullImage();
        switch (shareType) {
            case 0: {
                //分享到微信好友
                ShareEngine.shareToWeChatFriend(this.activity, thumbImage, null);
                break;
            }
        }
    }
}
