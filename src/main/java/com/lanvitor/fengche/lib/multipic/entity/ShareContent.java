/*
 * Holds a share text together with whether it shows a blurred price. The constructor sets both
 * values, and the setters can change them later.
 */
package com.lanvitor.fengche.lib.multipic.entity;

/**
 * 类注释：分享内容
 **/

public class ShareContent {

    /**
     * true:模糊价格
     */
    private boolean mIsBlurryPrice;
    private String mShareText;

    public ShareContent(String shareText, boolean isBlurryPrice) {
        mShareText = shareText;
        mIsBlurryPrice = isBlurryPrice;
    }

    public String getShareText() {
        return mShareText;
    }

    public void setShareText(String shareText) {
        mShareText = shareText;
    }

    public boolean isBlurryPrice() {
        return mIsBlurryPrice;
    }

    public void setBlurryPrice(boolean blurryPrice) {
        mIsBlurryPrice = blurryPrice;
    }
}
