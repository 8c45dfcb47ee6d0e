/*
 * Holds a shop's follow-up configuration as strings. For the h, a, b, c and deal groups, and for
 * the customer default, it keeps a pair of fields: a default visit time and its description. It
 * also holds a set of switches and counts. Every value stays a string: flags, times and counts are
 * not converted or checked, so callers must parse them and handle null.
 */
package com.lanvitor.fengche.crm.model;

public class CustomerFollowConfigModel {

    private String shopCode;
    /**
     * Each visit-time field has a matching ...Desc field; the two are set independently and
     * nothing keeps them consistent.
     */
    private String hDefaultVisitTime;
    private String hDefaultVisitTimeDesc;
    private String aDefaultVisitTime;
    private String aDefaultVisitTimeDesc;
    private String bDefaultVisitTime;
    private String bDefaultVisitTimeDesc;
    private String cDefaultVisitTime;
    private String cDefaultVisitTimeDesc;
    private String dealDefaultVisitTime;
    private String dealDefaultVisitTimeDesc;
    /**
     * allowUpdate, allowCloseVisit, invalidReasonOn and defeatReasonOn are switches held as text;
     * callers decide how to read the text.
     */
    private String allowUpdate;
    private String allowCloseVisit;
    private String invalidReasonOn;
    private String defeatReasonOn;
    private String shopCustomerTime;
    /**
     * The two reason counts are strings, so they need parsing before any numeric comparison; null
     * or empty text is passed through unchanged.
     */
    private String invalidReasonCount;
    private String defeatReasonCount;

    /**
     * Another switch held as text, kept apart from the per-group visit times.
     */
    private String visitTimeModifyForwardOn;

    /**
     * Customer-level default visit time with its own description field; it has no link to the h,
     * a, b, c or deal defaults.
     */
    private String customerDefaultVisitTime;

    private String customerDefaultVisitTimeDesc;

    public String getVisitTimeModifyForwardOn() {
        return visitTimeModifyForwardOn;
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

    public String getCustomerDefaultVisitTimeDesc() {
        return customerDefaultVisitTimeDesc;
    }

    public void setCustomerDefaultVisitTimeDesc(String customerDefaultVisitTimeDesc) {
        this.customerDefaultVisitTimeDesc = customerDefaultVisitTimeDesc;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * For fields that start with a single lowercase letter, accessor names keep that letter
     * lowercase after get or set, as in gethDefaultVisitTime; callers must use these exact names.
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

    /**
     * Same lowercase-letter pattern: getaDefaultVisitTime returns aDefaultVisitTime as stored, or
     * null if unset.
     */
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

    /**
     * The deal group follows the ordinary camel-case naming, unlike the single-letter groups
     * above.
     */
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
    /**
     * Returned as stored; no time format is enforced on this string.
     */
    public String getShopCustomerTime() {
        return shopCustomerTime;
    }

    public void setShopCustomerTime(String shopCustomerTime) {
        this.shopCustomerTime = shopCustomerTime;
    }


    /**
     * Returns the count text unchanged; parsing it with Integer.parseInt throws on null, empty or
     * non-numeric text.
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
