package com.lanvitor.android.sdk.shareaction.rxprocess;

import android.text.TextUtils;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.util.ShareFileUtil;

import io.reactivex.functions.Function;

/**
 * 获取图片路径: a remote image is downloaded into the share folder; a local path stays; no image
 * gives "".
 */
public class ObtainImagePath implements Function<String, String> {
    @Override
    public String apply(String url) throws Exception {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return ShareFileUtil.download(ShareEngine.getContext(), url);
        }
        if (url.startsWith("file://")) {
            return url.substring("file://".length());
        }
        return url;
    }
}
