/*
 * Collects what share copy is built from: a flag for showing a blurred price, a normal share URL,
 * a blurred-price share URL and the CopyWriting texts. The fields mirror CarInfo's showPriceBlur,
 * shareUrl, blurShareUrl and copywriting values. This class only stores them and makes no choice
 * between them.
 */
package com.lanvitor.fengche.lib.multipic.entity;

/**
 * 类注释：分享的文案
 *
 */

public class ShareTextContent {

    /**
     * 是否显示模糊要价
     */
    private boolean mShowPriceBlur;
    /**
     * 分享url
     *
     */
    private String mShareUrl;
    /**
     * 模糊要价分享url
     *
     */
    private String mBlurShareUrl;

    /**
     * 文案信息
     */
    private CopyWriting mCopyWriting;

    public boolean isShowPriceBlur() {
        return mShowPriceBlur;
    }

    public void setShowPriceBlur(boolean showPriceBlur) {
        mShowPriceBlur = showPriceBlur;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    public String getBlurShareUrl() {
        return mBlurShareUrl;
    }

    public void setBlurShareUrl(String blurShareUrl) {
        mBlurShareUrl = blurShareUrl;
    }

    public CopyWriting getCopyWriting() {
        return mCopyWriting;
    }

    public void setCopyWriting(CopyWriting copyWriting) {
        mCopyWriting = copyWriting;
    }
}
