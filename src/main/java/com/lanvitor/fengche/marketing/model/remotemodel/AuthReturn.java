/*
 * Gson model carrying two strings, an admin name and a QR code URL. Each is marked @Expose, so a
 * Gson limited to annotated fields still maps them; access is through plain getters and setters.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import com.google.gson.annotations.Expose;

public class AuthReturn {
    @Expose
    private String adminName;
    @Expose
    private String qrcodeUrl;

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
