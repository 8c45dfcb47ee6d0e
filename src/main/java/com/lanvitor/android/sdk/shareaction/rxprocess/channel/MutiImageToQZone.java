package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import android.os.Bundle;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.tencent.connect.share.QzonePublish;

import java.util.ArrayList;

/**
 * Several pictures posted to QZone.
 */
public class MutiImageToQZone extends QQChannel<ArrayList<String>> {
    public MutiImageToQZone(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    protected void share(ArrayList<String> imagePaths) {
        Bundle params = bundle();
        params.putInt(QzonePublish.PUBLISH_TO_QZONE_KEY_TYPE, QzonePublish.PUBLISH_TO_QZONE_TYPE_PUBLISHMOOD);
        params.putStringArrayList(QzonePublish.PUBLISH_TO_QZONE_IMAGE_URL, imagePaths);
        ShareEngine.getTenCent().publishToQzone(frontActivity(), params, listener());
    }
}
