package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.activity.BaseWXEntryActivity;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * Sends a message to WeChat; its answer comes back through the host's WXEntryActivity, which
 * hands it to the callback kept under the request's transaction.
 */
abstract class WeChatChannel<T> extends ShareChannel<T> {

    WeChatChannel(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    void send(WXMediaMessage message, int scene, String kind) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = kind + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        BaseWXEntryActivity.putCallBack(req.transaction, mActionCallBack);
        if (!ShareEngine.getIWXAPIEngine().sendReq(req)) {
            BaseWXEntryActivity.takeCallBack(req.transaction);
            fail("微信分享失败");
        }
    }
}
