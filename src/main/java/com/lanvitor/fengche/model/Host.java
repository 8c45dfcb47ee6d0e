/*
 * Holds twenty string values, one per field, read and written only through plain getter and setter
 * pairs. Nothing here checks, trims or combines the values: each setter stores exactly what it is
 * given, null or empty included, and each getter returns it unchanged. Every field starts as null,
 * so a getter called before its setter returns null and callers must handle that. The fields do
 * not depend on one another, and no call order is required.
 */
package com.lanvitor.fengche.model;

public class Host {

    /**
     * Field names begin with a capital letter while the setter parameters begin in lower case,
     * which is why the setters can assign without this. If a parameter were given the same
     * spelling as its field, the assignment would write the parameter to itself and leave the
     * field null.
     */
    private String ServerHost;

    private String H5ServerHost;

    private String H5PageHost;

    private String LoanServerHost;

    private String ForgetHost;

    private String ReportServerHost;

    private String AccountServerHost;

    /**
     * Stored and returned the same way as the other values; the class gives it no extra meaning or
     * format.
     */
    private String H5Setting;

    private String ErpServerHost;

    private String UnionServerHost;

    private String QualityServerHost;

    private String MarketServerHost;

    private String CrmServerHost;

    private String OmsServerHost;

    private String LeasingServerHost;

    private String PosterServerHost;

    private String SettingsServerHost;

    private String ReactNativeHost;

    private String MarketingWXServerHost;

    private String MarketingArticleServerHost;//营销图文



    /**
     * Returns the stored reference as it is; there is no fallback to another field when this one
     * is null.
     */
    public String getServerHost() {
        return ServerHost;
    }

    public void setServerHost(String serverHost) {
        ServerHost = serverHost;
    }

    public String getH5ServerHost() {
        return H5ServerHost;
    }

    public void setH5ServerHost(String h5ServerHost) {
        H5ServerHost = h5ServerHost;
    }

    public String getH5PageHost() {
        return H5PageHost;
    }

    public void setH5PageHost(String h5PageHost) {
        H5PageHost = h5PageHost;
    }

    public String getLoanServerHost() {
        return LoanServerHost;
    }

    public void setLoanServerHost(String loanServerHost) {
        LoanServerHost = loanServerHost;
    }

    public String getForgetHost() {
        return ForgetHost;
    }

    public void setForgetHost(String forgetHost) {
        ForgetHost = forgetHost;
    }

    public String getReportServerHost() {
        return ReportServerHost;
    }

    public void setReportServerHost(String reportServerHost) {
        ReportServerHost = reportServerHost;
    }

    public String getAccountServerHost() {
        return AccountServerHost;
    }

    public void setAccountServerHost(String accountServerHost) {
        AccountServerHost = accountServerHost;
    }

    public String getH5Setting() {
        return H5Setting;
    }

    public void setH5Setting(String h5Setting) {
        H5Setting = h5Setting;
    }

    public String getErpServerHost() {
        return ErpServerHost;
    }

    public void setErpServerHost(String erpServerHost) {
        ErpServerHost = erpServerHost;
    }

    public String getUnionServerHost() {
        return UnionServerHost;
    }

    public void setUnionServerHost(String unionServerHost) {
        UnionServerHost = unionServerHost;
    }

    public String getQualityServerHost() {
        return QualityServerHost;
    }

    public void setQualityServerHost(String qualityServerHost) {
        QualityServerHost = qualityServerHost;
    }

    public String getMarketServerHost() {
        return MarketServerHost;
    }

    public void setMarketServerHost(String marketServerHost) {
        MarketServerHost = marketServerHost;
    }

    public String getCrmServerHost() {
        return CrmServerHost;
    }

    public void setCrmServerHost(String crmServerHost) {
        CrmServerHost = crmServerHost;
    }

    public String getOmsServerHost() {
        return OmsServerHost;
    }

    public void setOmsServerHost(String omsServerHost) {
        OmsServerHost = omsServerHost;
    }

    public String getLeasingServerHost() {
        return LeasingServerHost;
    }

    public void setLeasingServerHost(String leasingServerHost) {
        LeasingServerHost = leasingServerHost;
    }

    public String getPosterServerHost() {
        return PosterServerHost;
    }

    public void setPosterServerHost(String posterServerHost) {
        PosterServerHost = posterServerHost;
    }

    public String getSettingsServerHost() {
        return SettingsServerHost;
    }

    public void setSettingsServerHost(String settingsServerHost) {
        SettingsServerHost = settingsServerHost;
    }

    public String getReactNativeHost() {
        return ReactNativeHost;
    }

    public void setReactNativeHost(String reactNativeHost) {
        ReactNativeHost = reactNativeHost;
    }

    public String getMarketingWXServerHost() {
        return MarketingWXServerHost;
    }

    public void setMarketingWXServerHost(String marketingWXServerHost) {
        MarketingWXServerHost = marketingWXServerHost;
    }

    public String getMarketingArticleServerHost() {
        return MarketingArticleServerHost;
    }

    /**
     * Last pair of accessors. A value added to the class needs its own private field plus a
     * matching getter and setter in this same style, since nothing else reads or writes the
     * fields.
     */
    public void setMarketingArticleServerHost(String marketingArticleServerHost) {
        MarketingArticleServerHost = marketingArticleServerHost;
    }
}
