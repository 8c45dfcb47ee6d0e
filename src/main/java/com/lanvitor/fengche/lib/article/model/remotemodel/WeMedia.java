package com.lanvitor.fengche.lib.article.model.remotemodel;

public class WeMedia {
    private String appId;
    private boolean certificated;
    private boolean currentLogin;
    private String headImgUrl;
    private String name;
    private String weixinNumber;
    public String getAppId() {
        return appId;
    }
    public String getHeadImgUrl() {
        return headImgUrl;
    }
    public String getName() {
        return name;
    }
    public String getWeixinNumber() {
        return weixinNumber;
    }
    public boolean isCertificated() {
        return certificated;
    }
    public boolean isCurrentLogin() {
        return currentLogin;
    }
    public void setAppId(String p0) {
        this.appId = p0;
    }
}
