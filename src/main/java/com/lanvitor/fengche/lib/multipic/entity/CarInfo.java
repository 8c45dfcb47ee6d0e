/*
 * Holds one car's share data as plain fields: QR-code and share URLs in normal and blurred-price
 * forms, images with their descriptions, compression settings, copy text and display flags. Apart
 * from getCopywritingList, every accessor just reads or writes its own field. That getter joins
 * two fields. When no CopyWriting object has been set but the raw copyWritingInfo list has, it
 * wraps the list in a new CopyWriting on the first call and keeps it for later calls.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import java.util.List;

/**
 * 类注释：车型信息
 */

public class CarInfo {

    /**
     * 最清晰图片二维码
     */
    private String beautyBlurQrCodeUrl;
    /**
     * 最清晰图片
     */
    private String beautyQrCodeUrl;
    /**
     * 车辆选择卡片的二维码
     */
    private String blurQrCodeUrl;
    /**
     * 车辆选择卡片的链接url
     */
    private String blurShareUrl;
    /**
     * 车ID
     */
    private String carId;
    /**
     * 车图片及描述信息
     */
    private List<CarImgAndDescInfo> carImgAndDecList;
    /**
     * 车图片
     */
    private List<String> carImgs;
    /**
     * 图片压缩配置
     */
    private Compression compression;
    /**
     * 车文案信息
     */
    private List<CopyInfo> copyWritingInfo;
    /**
     * 车文案信息
     */
    private CopyWriting copywritingList;
    /**
     * 是否是坦哥车
     */
    private int isTangeche;
    /**
     * 二维码
     */
    private String qrCodeUrl;
    /**
     * 分享链接
     */
    private String shareUrl;
    /**
     * 店铺Logo
     */
    private String shopLogo;
    /**
     * 是否显示模糊要价
     */
    private boolean showPriceBlur;

    public String getBeautyBlurQrCodeUrl() {
        return beautyBlurQrCodeUrl;
    }

    public void setBeautyBlurQrCodeUrl(String beautyBlurQrCodeUrl) {
        this.beautyBlurQrCodeUrl = beautyBlurQrCodeUrl;
    }

    public String getBeautyQrCodeUrl() {
        return beautyQrCodeUrl;
    }

    public void setBeautyQrCodeUrl(String beautyQrCodeUrl) {
        this.beautyQrCodeUrl = beautyQrCodeUrl;
    }

    public String getBlurQrCodeUrl() {
        return blurQrCodeUrl;
    }

    public void setBlurQrCodeUrl(String blurQrCodeUrl) {
        this.blurQrCodeUrl = blurQrCodeUrl;
    }

    public String getBlurShareUrl() {
        return blurShareUrl;
    }

    public void setBlurShareUrl(String blurShareUrl) {
        this.blurShareUrl = blurShareUrl;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Builds the object lazily. The first call with copywritingList null and copyWritingInfo
     * non-null creates a CopyWriting whose copyInfo is the same list reference, not a copy, and
     * stores it. Later calls return that cached object, and edits to the list show through it. If
     * both fields are null the result is null. Calling setCopywritingList(null) clears the cache,
     * so the next call rebuilds it from copyWritingInfo.
     */
    public CopyWriting getCopywritingList() {
        if (copywritingList == null && copyWritingInfo != null) {
            copywritingList = new CopyWriting();
            copywritingList.setCopyInfo(copyWritingInfo);
        }
        return copywritingList;
    }

    public void setCopywritingList(CopyWriting copywritingList) {
        this.copywritingList = copywritingList;
    }

    /**
     * Returns the flag exactly as stored, as an int rather than a boolean; no mapping of its
     * values happens here.
     */
    public int getIsTangeche() {
        return isTangeche;
    }

    public void setIsTangeche(int isTangeche) {
        this.isTangeche = isTangeche;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public boolean isShowPriceBlur() {
        return showPriceBlur;
    }

    public void setShowPriceBlur(boolean showPriceBlur) {
        this.showPriceBlur = showPriceBlur;
    }

    public List<String> getCarImgs() {
        return carImgs;
    }

    public void setCarImgs(List<String> carImgs) {
        this.carImgs = carImgs;
    }

    public Compression getCompression() {
        return compression;
    }

    public void setCompression(Compression compression) {
        this.compression = compression;
    }

    /**
     * Returns the stored list reference itself, or null if it was never set.
     */
    public List<CarImgAndDescInfo> getCarImgAndDecList() {
        return carImgAndDecList;
    }

    public void setCarImgAndDecList(List<CarImgAndDescInfo> carImgAndDecList) {
        this.carImgAndDecList = carImgAndDecList;
    }
}
