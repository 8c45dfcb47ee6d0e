package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import android.os.Bundle;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.tencent.connect.share.QQShare;

/**
 * A link card (title, summary, image, link) to a QQ friend.
 */
public class WebPageToQQ extends QQChannel<ShareModel> {
    public WebPageToQQ(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    protected void share(ShareModel model) {
        Bundle params = bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, model.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, model.getSummary());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, model.getLinkUrl());
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, model.getIconUrl());
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, appName());
        ShareEngine.getTenCent().shareToQQ(frontActivity(), params, listener());
    }
}
