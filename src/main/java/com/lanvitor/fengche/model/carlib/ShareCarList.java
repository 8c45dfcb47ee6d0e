package com.lanvitor.fengche.model.carlib;

import java.util.Map;

/**
 * 车单分享: what the server answers for sharing a list of cars (text, picture, link and the
 * installment figures the share text may quote).
 */
public class ShareCarList {
    private String copywriting;
    private String content;
    private String picUrl;
    private String shareUrl;
    private Map<String, Object> installmentParams;

    public String getCopywriting() {
        return copywriting;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Map<String, Object> getInstallmentParams() {
        return installmentParams;
    }
}
