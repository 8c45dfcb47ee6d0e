package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

/**
 * Plain text (the model's title) to a WeChat friend.
 */
public class TextWeChatFriend extends WeChatChannel<String> {
    private final ShareModel mShareModel;

    public TextWeChatFriend(ShareModel shareModel, IShareActionCallBack actionCallBack) {
        super(actionCallBack);
        mShareModel = shareModel;
    }

    @Override
    protected void share(String text) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = mShareModel.getSummary() != null ? mShareModel.getSummary() : text;
        send(message, SendMessageToWX.Req.WXSceneSession, "text");
    }
}
