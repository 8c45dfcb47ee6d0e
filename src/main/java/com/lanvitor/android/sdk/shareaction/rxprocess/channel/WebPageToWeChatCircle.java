package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.lanvitor.android.sdk.shareaction.rxprocess.ObtainImageIcon;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * A link card to the WeChat timeline (the timeline shows only the title).
 */
public class WebPageToWeChatCircle extends WeChatChannel<ObtainImageIcon.Icon> {
    private final ShareModel mShareModel;

    public WebPageToWeChatCircle(ShareModel shareModel, IShareActionCallBack actionCallBack) {
        super(actionCallBack);
        mShareModel = shareModel;
    }

    @Override
    protected void share(ObtainImageIcon.Icon icon) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(mShareModel.getLinkUrl()));
        message.title = mShareModel.getTitle();
        message.description = mShareModel.getSummary();
        message.thumbData = icon.thumbData;
        send(message, SendMessageToWX.Req.WXSceneTimeline, "webpage");
    }
}
