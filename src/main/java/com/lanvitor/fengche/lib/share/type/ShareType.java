package com.lanvitor.fengche.lib.share.type;

/**
 * 分享到的类型
 */
public enum ShareType {

    /**
     * 分享到微信朋友圈
     */
    SHARE_TO_WXCIRCLE,

    /**
     * 分享到微信朋友
     */
    SHARE_TO_WXFRIEND,

    /**
     * 分享到QQ空间
     */
    SHARE_TO_QQZONE,

    /**
     * 分享到QQ好友
     */
    SHARE_TO_QQ,
}
