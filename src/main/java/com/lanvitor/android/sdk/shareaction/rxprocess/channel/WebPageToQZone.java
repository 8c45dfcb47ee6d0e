package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.tencent.connect.share.QzoneShare;

import java.util.ArrayList;

/**
 * A link card to QZone.
 */
public class WebPageToQZone extends QQChannel<ShareModel> {
    public WebPageToQZone(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    protected void share(ShareModel model) {
        Bundle params = bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, model.getTitle());
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, model.getSummary());
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, model.getLinkUrl());
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getIconUrl())) {
            images.add(model.getIconUrl());
        }
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
        ShareEngine.getTenCent().shareToQzone(frontActivity(), params, listener());
    }
}
