/*
 * Describes an outside picture as either a local file path or an online URL, chosen by a type
 * constant when the object is constructed.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ExternalPic {

    public static final int TYPE_LOCAL = 1;//本地图片
    public static final int TYPE_ONLINE = 2;//在线图片

    private int mType;
    private String mLocalPath;
    private String mOnlineUrl;

    public ExternalPic(@Type int type, String url) {
        if (type == TYPE_LOCAL) {
            mType = type;
            mLocalPath = url;
        } else if (type == TYPE_ONLINE) {
            mType = type;
            mOnlineUrl = url;
        }
    }

    public int getType() {
        return mType;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public String getOnlineUrl() {
        return mOnlineUrl;
    }

    @IntDef({TYPE_LOCAL, TYPE_ONLINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
