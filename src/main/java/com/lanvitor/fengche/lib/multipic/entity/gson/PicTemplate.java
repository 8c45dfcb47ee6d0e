package com.lanvitor.fengche.lib.multipic.entity.gson;

import java.util.List;

public class PicTemplate {
    private String blurQrCode;
    private String headImg;
    private String qrCode;
    private String salerPhone;
    private String shopLogo;
    private String shopName;
    private List<Object> templateContents;
    private String templates;
    private String userName;
    public String getBlurQrCode() {
        return blurQrCode;
    }
    public String getHeadImg() {
        return headImg;
    }
    public String getQrCode() {
        return qrCode;
    }
    public String getSalerPhone() {
        return salerPhone;
    }
    public String getShopLogo() {
        return shopLogo;
    }
    public String getShopName() {
        return shopName;
    }
    public List<Object> getTemplateContents() {
        return templateContents;
    }
    public String getTemplates() {
        return templates;
    }
    public String getUserName() {
        return userName;
    }
}
