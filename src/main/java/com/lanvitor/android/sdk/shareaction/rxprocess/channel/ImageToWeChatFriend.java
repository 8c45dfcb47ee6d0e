package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.rxprocess.ObtainImageIcon;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * One picture to a WeChat friend.
 */
public class ImageToWeChatFriend extends WeChatChannel<ObtainImageIcon.Icon> {
    public ImageToWeChatFriend(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    protected void share(ObtainImageIcon.Icon icon) {
        WXImageObject image = new WXImageObject();
        image.setImagePath(icon.path);
        WXMediaMessage message = new WXMediaMessage(image);
        message.thumbData = icon.thumbData;
        send(message, SendMessageToWX.Req.WXSceneSession, "img");
    }
}
