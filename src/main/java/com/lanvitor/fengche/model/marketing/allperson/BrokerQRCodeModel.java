/*
 * Holds three QR-code links: the encoded content URL, the full image URL and its thumbnail.
 */
package com.lanvitor.fengche.model.marketing.allperson;

public class BrokerQRCodeModel {

    private String qrCodeUrl;           //二维码内容链接

    private String qrCodeImgUrl;        //二维码图片链接

    private String qrCodeThumbImgUrl;   //二维码图片缩略图链接

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getQrCodeImgUrl() {
        return qrCodeImgUrl;
    }

    public void setQrCodeImgUrl(String qrCodeImgUrl) {
        this.qrCodeImgUrl = qrCodeImgUrl;
    }

    public String getQrCodeThumbImgUrl() {
        return qrCodeThumbImgUrl;
    }

    public void setQrCodeThumbImgUrl(String qrCodeThumbImgUrl) {
        this.qrCodeThumbImgUrl = qrCodeThumbImgUrl;
    }

    public BrokerQRCodeModel() {
    }

    /**
     * The parameter order is content URL, thumbnail URL, then full image URL, which differs from
     * the field order. Swapping the last two arguments silently swaps the images.
     */
    public BrokerQRCodeModel(String qrCodeUrl, String qrCodeThumbImgUrl, String qrCodeImgUrl) {
        this.qrCodeUrl =qrCodeUrl;
        this.qrCodeThumbImgUrl = qrCodeThumbImgUrl;
        this.qrCodeImgUrl = qrCodeImgUrl;
    }
}
