package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

/**
 * A mini-program card to a WeChat friend; the link is what older WeChat versions open.
 */
public class MiniProgramToWeChatFriend extends WeChatChannel<byte[]> {
    private final ShareModel mShareModel;

    public MiniProgramToWeChatFriend(ShareModel shareModel, IShareActionCallBack actionCallBack) {
        super(actionCallBack);
        mShareModel = shareModel;
    }

    @Override
    protected void share(byte[] image) {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = mShareModel.getLinkUrl();
        mini.userName = mShareModel.getMiniProgramUserName();
        mini.path = mShareModel.getMiniProgramPath();
        mini.miniprogramType = mShareModel.isMiniProgramTest()
                ? WXMiniProgramObject.MINIPROGRAM_TYPE_TEST : WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(mini);
        message.title = mShareModel.getTitle();
        message.description = mShareModel.getSummary();
        message.thumbData = image;
        send(message, SendMessageToWX.Req.WXSceneSession, "miniProgram");
    }
}
