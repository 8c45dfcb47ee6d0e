/*
 * Plain holder for a shop's customer follow-up settings, with one getter and one setter per field
 * and no other logic. Every value is kept as a String, including on/off switches and counts, so
 * readers must parse and null-check values themselves; nothing here validates or converts them.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

public class CustomerFollowConfigModel {
    private String shopCode;//商家编号
    /**
     * Switches like this one are strings, not booleans, and the class gives their content no
     * meaning, so the caller decides how to compare them.
     */
    private String visitTimeModifyForwardOn;//是否允许修改跟进时间提前量
    private String customerDefaultVisitTime;//潜客默认跟进时间
    /**
     * Each Desc field is set independently of the time field beside it, so one may be null while
     * the other is filled.
     */
    private String customerDefaultVisitTimeDesc;
    /**
     * The single-letter prefixes (h, a, b, c) are part of the field names and stay lowercase in
     * the accessor names below, for example gethDefaultVisitTime.
     */
    private String hDefaultVisitTime;//H类客户默认跟进时间
    private String hDefaultVisitTimeDesc;
    private String defeatReasonOn;//是否开启战败原因
    private String shopCustomerTime;//精准客户判断标准
    private String invalidReasonOn;//是否开启无效原因
    private String aDefaultVisitTime;//A类客户默认跟进时间
    private String aDefaultVisitTimeDesc;
    private String bDefaultVisitTime;//B类客户默认跟进时间
    private String bDefaultVisitTimeDesc;
    private String cDefaultVisitTime;//C类客户默认跟进时间
    private String cDefaultVisitTimeDesc;
    private String dealDefaultVisitTime;//签单成功客户默认跟进时间
    private String dealDefaultVisitTimeDesc;
    private String allowUpdate;//是否允许修改调整跟进时间
    private String allowCloseVisit;//是否允许放弃沟通
    /**
     * Counts are strings as well; code doing arithmetic on them must convert them first and handle
     * null or non-numeric text itself.
     */
    private String invalidReasonCount;//无效原因数量
    private String defeatReasonCount;//战败原因数量

    /**
     * Every accessor is a direct read or write of one field, with no defaults and no side effects;
     * an unset field reads as null.
     */
    public String getShopCode() {
        return shopCode;
    }

    public String getVisitTimeModifyForwardOn() {
        return visitTimeModifyForwardOn;
    }

    public String getCustomerDefaultVisitTimeDesc() {
        return customerDefaultVisitTimeDesc;
    }

    public void setCustomerDefaultVisitTimeDesc(String customerDefaultVisitTimeDesc) {
        this.customerDefaultVisitTimeDesc = customerDefaultVisitTimeDesc;
    }

    public void setVisitTimeModifyForwardOn(String visitTimeModifyForwardOn) {
        this.visitTimeModifyForwardOn = visitTimeModifyForwardOn;
    }

    public String getCustomerDefaultVisitTime() {
        return customerDefaultVisitTime;
    }

    public void setCustomerDefaultVisitTime(String customerDefaultVisitTime) {
        this.customerDefaultVisitTime = customerDefaultVisitTime;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Renaming these accessors to the usual camel case, such as getHDefaultVisitTime, changes
     * public method names, so every caller would have to change with them.
     */
    public String gethDefaultVisitTime() {
        return hDefaultVisitTime;
    }

    public void sethDefaultVisitTime(String hDefaultVisitTime) {
        this.hDefaultVisitTime = hDefaultVisitTime;
    }

    public String gethDefaultVisitTimeDesc() {
        return hDefaultVisitTimeDesc;
    }

    public void sethDefaultVisitTimeDesc(String hDefaultVisitTimeDesc) {
        this.hDefaultVisitTimeDesc = hDefaultVisitTimeDesc;
    }

    public String getaDefaultVisitTime() {
        return aDefaultVisitTime;
    }

    public void setaDefaultVisitTime(String aDefaultVisitTime) {
        this.aDefaultVisitTime = aDefaultVisitTime;
    }

    public String getaDefaultVisitTimeDesc() {
        return aDefaultVisitTimeDesc;
    }

    public void setaDefaultVisitTimeDesc(String aDefaultVisitTimeDesc) {
        this.aDefaultVisitTimeDesc = aDefaultVisitTimeDesc;
    }

    public String getbDefaultVisitTime() {
        return bDefaultVisitTime;
    }

    public void setbDefaultVisitTime(String bDefaultVisitTime) {
        this.bDefaultVisitTime = bDefaultVisitTime;
    }

    public String getbDefaultVisitTimeDesc() {
        return bDefaultVisitTimeDesc;
    }

    public void setbDefaultVisitTimeDesc(String bDefaultVisitTimeDesc) {
        this.bDefaultVisitTimeDesc = bDefaultVisitTimeDesc;
    }

    public String getcDefaultVisitTime() {
        return cDefaultVisitTime;
    }

    public void setcDefaultVisitTime(String cDefaultVisitTime) {
        this.cDefaultVisitTime = cDefaultVisitTime;
    }

    public String getcDefaultVisitTimeDesc() {
        return cDefaultVisitTimeDesc;
    }

    public void setcDefaultVisitTimeDesc(String cDefaultVisitTimeDesc) {
        this.cDefaultVisitTimeDesc = cDefaultVisitTimeDesc;
    }

    public String getDealDefaultVisitTime() {
        return dealDefaultVisitTime;
    }

    public void setDealDefaultVisitTime(String dealDefaultVisitTime) {
        this.dealDefaultVisitTime = dealDefaultVisitTime;
    }

    public String getDealDefaultVisitTimeDesc() {
        return dealDefaultVisitTimeDesc;
    }

    public void setDealDefaultVisitTimeDesc(String dealDefaultVisitTimeDesc) {
        this.dealDefaultVisitTimeDesc = dealDefaultVisitTimeDesc;
    }

    public String getAllowUpdate() {
        return allowUpdate;
    }

    public void setAllowUpdate(String allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public String getAllowCloseVisit() {
        return allowCloseVisit;
    }

    public void setAllowCloseVisit(String allowCloseVisit) {
        this.allowCloseVisit = allowCloseVisit;
    }

    public String getInvalidReasonOn() {
        return invalidReasonOn;
    }

    public void setInvalidReasonOn(String invalidReasonOn) {
        this.invalidReasonOn = invalidReasonOn;
    }

    public String getDefeatReasonOn() {
        return defeatReasonOn;
    }

    public void setDefeatReasonOn(String defeatReasonOn) {
        this.defeatReasonOn = defeatReasonOn;
    }

    public String getShopCustomerTime() {
        return shopCustomerTime;
    }

    public void setShopCustomerTime(String shopCustomerTime) {
        this.shopCustomerTime = shopCustomerTime;
    }

    /**
     * Returns null until set, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric text, so check the value before parsing it.
     */
    public String getInvalidReasonCount() {
        return invalidReasonCount;
    }

    public void setInvalidReasonCount(String invalidReasonCount) {
        this.invalidReasonCount = invalidReasonCount;
    }

    public String getDefeatReasonCount() {
        return defeatReasonCount;
    }

    public void setDefeatReasonCount(String defeatReasonCount) {
        this.defeatReasonCount = defeatReasonCount;
    }
}
