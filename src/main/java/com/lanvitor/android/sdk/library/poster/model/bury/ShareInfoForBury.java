package com.lanvitor.android.sdk.library.poster.model.bury;

/**
 * 分享后打点用的海报ID和分享地址
 */
public class ShareInfoForBury {
    public String posterId;
    public String shareUrl;

    public ShareInfoForBury(String posterId, String shareUrl) {
        this.posterId = posterId;
        this.shareUrl = shareUrl;
    }
}
