package com.lanvitor.fengche.lib.article.model.remotemodel;

import java.io.Serializable;

public class WeMedia implements Serializable {
    private String appId;
    private boolean certificated;
    private boolean currentLogin;
    private String headImgUrl;
    private String name;
    private String weixinNumber;
    private int id;
    private int type;//0 服务号, 1 订阅号
    private int certification;//0 未认证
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
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getCertification() {
        return certification;
    }
    public void setCertification(int certification) {
        this.certification = certification;
    }
    public void setCurrentLogin(boolean currentLogin) {
        this.currentLogin = currentLogin;
    }
    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setWeixinNumber(String weixinNumber) {
        this.weixinNumber = weixinNumber;
    }
}
