/*
 * Holds one picture reference, either a remote URL or a local file path. Each static factory fills
 * one field, and getType decides which kind the model is.
 */
package com.lanvitor.fengche.lib.pic.ext.picselect.model;

import android.text.TextUtils;

public class PicPathModel {
    public static final int TYPE_ONLINE = 1;    //在线图片
    public static final int TYPE_LOCAL = 2;    //本地图片

    private String localPath;       //本地路径
    private String onlinePath;

    public static PicPathModel getOnlineInstance(String onlineUrl) {
        return new PicPathModel().setOnlinePath(onlineUrl);
    }

    public static PicPathModel getLocolInstance(String localPath) {
        return new PicPathModel().setLocalPath(localPath);
    }

    /**
     * A non-empty online path wins even when a local path is also set. A model with neither path
     * set, or with an empty online path, reports TYPE_LOCAL.
     */
    public int getType() {
        if (!TextUtils.isEmpty(onlinePath)) {
            return TYPE_ONLINE;
        } else {
            return TYPE_LOCAL;
        }
    }

    public String getLocalPath() {
        return localPath;
    }

    public PicPathModel setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public String getOnlinePath() {
        return onlinePath;
    }

    public PicPathModel setOnlinePath(String onlinePath) {
        this.onlinePath = onlinePath;
        return this;
    }

}
