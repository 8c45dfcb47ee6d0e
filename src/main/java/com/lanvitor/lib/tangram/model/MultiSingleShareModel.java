/*
 * Carries the share-side data for single and multi picture composition. This covers share links,
 * QR code image links in a plain and a beautified form (each with a variant for composed images),
 * the original and blurred price with a flag for whether the blurred one is shown, car images,
 * copy texts and two shareIds. It is the body type of the getShareContent request and reaches
 * callers inside BusinessDataWrapper. Every member is a plain field with a getter and setter;
 * nothing is validated or derived.
 */
package com.lanvitor.lib.tangram.model;

import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;

import java.util.List;

/**
 * 多图合成和单图合成的用户的分享测数据模型
 */

public class MultiSingleShareModel {

    // 三场一码，商户号产品选择网页链接
    private String shareUrl;
    // 三场一码，美化后的二维码图片链接地址
    private String beautyQrCodeUrl;
    // 三场一码，白牌二维码图片链接地址
    private String originalQrCodeUrl;
    // 合成图用的，美化后的二维码图片链接地址
    private String beautyBlurQrCodeUrl;
    // 合成图用的，白牌二维码图片链接地址
    private String originalBlurQrCodeUrl;
    //  合成图 拼接 分享地址参数
    private String blurShareUrl;
    // 原价
    private String price;
    // 模糊价格
    private String blurryPrice;
    // 是否展示模糊价格
    private boolean showPriceBlur;
    // 展示车图数组
    private List<String> carImgs;
    /**
     * The car id kept as a string, the same form the carId query parameters of the request API
     * take.
     */
    private String carId;

    // 分享文案数据，用于展示合成图上的文案
    private List<CopyContentInfo> copyWritingInfo;
    // 是否同档车
    private int isTangeche;

    // 产品选择1，页码URL shareId
    private String shareId;
    // 产品选择2，页码URL shareId
    private String shareIdBak;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getBeautyQrCodeUrl() {
        return beautyQrCodeUrl;
    }

    public void setBeautyQrCodeUrl(String beautyQrCodeUrl) {
        this.beautyQrCodeUrl = beautyQrCodeUrl;
    }

    public String getOriginalQrCodeUrl() {
        return originalQrCodeUrl;
    }

    public void setOriginalQrCodeUrl(String originalQrCodeUrl) {
        this.originalQrCodeUrl = originalQrCodeUrl;
    }

    public List<CopyContentInfo> getCopyWritingInfo() {
        return copyWritingInfo;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setCopyWritingInfo(List<CopyContentInfo> copyWritingInfo) {
        this.copyWritingInfo = copyWritingInfo;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Returns the raw int stored; this class defines and checks no values for it, and it is 0
     * unless set.
     */
    public int getIsTangeche() {
        return isTangeche;
    }

    public void setIsTangeche(int isTangeche) {
        this.isTangeche = isTangeche;
    }

    public List<String> getCarImgs() {
        return carImgs;
    }

    /**
     * Like the other setters, stores the list reference given, including null.
     */
    public void setCarImgs(List<String> carImgs) {
        this.carImgs = carImgs;
    }

    /**
     * False by default, so a model whose flag was never set reports the blurred price as not
     * shown.
     */
    public boolean isShowPriceBlur() {
        return showPriceBlur;
    }

    public void setShowPriceBlur(boolean showPriceBlur) {
        this.showPriceBlur = showPriceBlur;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBlurryPrice() {
        return blurryPrice;
    }

    public void setBlurryPrice(String blurryPrice) {
        this.blurryPrice = blurryPrice;
    }

    public String getBlurShareUrl() {
        return blurShareUrl;
    }

    public void setBlurShareUrl(String blurShareUrl) {
        this.blurShareUrl = blurShareUrl;
    }

    public String getBeautyBlurQrCodeUrl() {
        return beautyBlurQrCodeUrl;
    }

    public void setBeautyBlurQrCodeUrl(String beautyBlurQrCodeUrl) {
        this.beautyBlurQrCodeUrl = beautyBlurQrCodeUrl;
    }

    public String getOriginalBlurQrCodeUrl() {
        return originalBlurQrCodeUrl;
    }

    public void setOriginalBlurQrCodeUrl(String originalBlurQrCodeUrl) {
        this.originalBlurQrCodeUrl = originalBlurQrCodeUrl;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareIdBak() {
        return shareIdBak;
    }

    public void setShareIdBak(String shareIdBak) {
        this.shareIdBak = shareIdBak;
    }
}
