package com.lanvitor.fengche.lib.base.model;

/**
 * The app's name and its server hosts as the libraries read them: the app puts one into the global
 * pool group BaseLibConstant.EXTRA_APP_INFO at start, and the car library's and the car source's
 * Retrofit factories take their base URLs from it.
 */
public class ExtraAppInfo {

    private String appName;
    /** 主站 */
    private String baseUrl;
    /** ERP (车辆、评估、跟进) */
    private String erpUrl;
    /** 审核、拍卖 */
    private String auditUrl;
    /** 设置 */
    private String settingUrl;
    /** 营销 */
    private String marketUrl;
    /** 质检 */
    private String qualityUrl;
    /** 车商联盟 */
    private String unionUrl;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getErpUrl() {
        return erpUrl;
    }

    public void setErpUrl(String erpUrl) {
        this.erpUrl = erpUrl;
    }

    public String getAuditUrl() {
        return auditUrl;
    }

    public void setAuditUrl(String auditUrl) {
        this.auditUrl = auditUrl;
    }

    public String getSettingUrl() {
        return settingUrl;
    }

    public void setSettingUrl(String settingUrl) {
        this.settingUrl = settingUrl;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public String getQualityUrl() {
        return qualityUrl;
    }

    public void setQualityUrl(String qualityUrl) {
        this.qualityUrl = qualityUrl;
    }

    public String getUnionUrl() {
        return unionUrl;
    }

    public void setUnionUrl(String unionUrl) {
        this.unionUrl = unionUrl;
    }
}
