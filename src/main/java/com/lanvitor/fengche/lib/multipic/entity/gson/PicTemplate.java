package com.lanvitor.fengche.lib.multipic.entity.gson;

import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.TemplateContent;
import java.util.List;

public class PicTemplate {
    private String blurQrCode;
    private String headImg;
    private String qrCode;
    private String salerPhone;
    private String shopLogo;
    private String shopName;
    private List<TemplateContent> templateContents;
    private List<Template> templates;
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
    public List<TemplateContent> getTemplateContents() {
        return templateContents;
    }
    public List<Template> getTemplates() {
        return templates;
    }
    public String getUserName() {
        return userName;
    }
}
