package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import android.os.Bundle;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.tencent.connect.share.QQShare;

/**
 * One picture to a QQ friend.
 */
public class SingleImageToQQ extends QQChannel<String> {
    public SingleImageToQQ(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    protected void share(String imagePath) {
        Bundle params = bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imagePath);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, appName());
        ShareEngine.getTenCent().shareToQQ(frontActivity(), params, listener());
    }
}
