package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.activity.BaseDDShareActivity;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;

/**
 * A link card to DingTalk; its answer comes back through the host's DDShareActivity.
 */
public class WebPageToDingDing extends ShareChannel<ShareModel> {
    public WebPageToDingDing(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    protected void share(ShareModel model) {
        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = model.getLinkUrl();
        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = webpage;
        message.mTitle = model.getTitle();
        message.mContent = model.getSummary();
        message.mThumbUrl = model.getIconUrl();
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = message;
        BaseDDShareActivity.setCallBack(mActionCallBack);
        if (!ShareEngine.getIDDAPIEngine().sendReq(req)) {
            BaseDDShareActivity.setCallBack(null);
            fail("钉钉分享失败");
        }
    }
}
