/*
 * Lists the share targets and checks whether one of them appears in a given array.
 */
package com.lanvitor.fengche.lib.article.base;

public enum ShareChannel {

    /**
     * 分享到微信圈
     */
    SHARE_TO_WXCIRCLE,
    /**
     * 分享到微信好友
     */
    SHARE_TO_WXFRIEND,
    /**
     * 分享到QQZone
     */
    SHARE_TO_QQZONE,
    /**
     * 分享到QQ
     */
    SHARE_TO_QQ,
    /**
     * 分享到预览URL
     */
    PREVIEW_URL;

    /**
     * 判断ShareChannel是否包含在ShareChannel数组中
     */
    public static boolean contains(ShareChannel[] shareChannels, ShareChannel shareChannel) {
        boolean isContains = false;
        for (int i=0;i<shareChannels.length;i++){
            // Compares ordinals, which for enum constants matches identity; an empty array gives
            // false, and a null array or element throws NullPointerException.
            if (shareChannel.ordinal() == shareChannels[i].ordinal()){
                isContains = true;
                break;
            }
        }
        return isContains;
    }
}
