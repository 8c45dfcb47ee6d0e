/*
 * Holds six item texts, each paired with a link field named after it with a LinkUrl suffix, plus
 * one general linkUrl and the display and click flags. Every accessor is a plain get or set with
 * no defaulting or formatting. Unset strings therefore read as null and the flags as false.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

public class LicenseTransferModel {
    /**
     * Each item text below is paired with the field of the same base name ending in LinkUrl, as
     * insuranceExpired is with insuranceExpiredLinkUrl. Adding an item means adding both fields
     * and their accessors.
     */
    private String insuranceExpired;
    private String insuranceExpiredLinkUrl;
    /**
     * This link is not paired with any single item text. It is stored and returned unchanged.
     */
    private String linkUrl;
    private String proceduresNotNeat;
    private String proceduresNotNeatLinkUrl;
    private String purchaseNotComplete;
    private String purchaseNotCompleteLinkUrl;
    private String saleNotComplete;
    private String saleNotCompleteLinkUrl;
    private String volumeKeysNotNeat;
    private String volumeKeysNotNeatLinkUrl;
    private String yearCheckxExpired;
    private String yearCheckxExpiredLinkUrl;
    /**
     * This is a primitive flag, so it is false until set, whereas the String fields start as null.
     */
    private boolean display;
    /**
     * Like display, this is false until set. Nothing in this class links click to display or to
     * any link field, so callers have to check each one separately.
     */
    private boolean click;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    /**
     * The value comes back with no placeholder for null or empty, unlike the counts in
     * CarStatusModel. Anything that renders it needs its own fallback.
     */
    public String getInsuranceExpired() {
        return insuranceExpired;
    }

    public void setInsuranceExpired(String insuranceExpired) {
        this.insuranceExpired = insuranceExpired;
    }

    public String getInsuranceExpiredLinkUrl() {
        return insuranceExpiredLinkUrl;
    }

    public void setInsuranceExpiredLinkUrl(String insuranceExpiredLinkUrl) {
        this.insuranceExpiredLinkUrl = insuranceExpiredLinkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getProceduresNotNeat() {
        return proceduresNotNeat;
    }

    public void setProceduresNotNeat(String proceduresNotNeat) {
        this.proceduresNotNeat = proceduresNotNeat;
    }

    public String getProceduresNotNeatLinkUrl() {
        return proceduresNotNeatLinkUrl;
    }

    public void setProceduresNotNeatLinkUrl(String proceduresNotNeatLinkUrl) {
        this.proceduresNotNeatLinkUrl = proceduresNotNeatLinkUrl;
    }

    public String getPurchaseNotComplete() {
        return purchaseNotComplete;
    }

    public void setPurchaseNotComplete(String purchaseNotComplete) {
        this.purchaseNotComplete = purchaseNotComplete;
    }

    public String getPurchaseNotCompleteLinkUrl() {
        return purchaseNotCompleteLinkUrl;
    }

    public void setPurchaseNotCompleteLinkUrl(String purchaseNotCompleteLinkUrl) {
        this.purchaseNotCompleteLinkUrl = purchaseNotCompleteLinkUrl;
    }

    public String getSaleNotComplete() {
        return saleNotComplete;
    }

    public void setSaleNotComplete(String saleNotComplete) {
        this.saleNotComplete = saleNotComplete;
    }

    public String getSaleNotCompleteLinkUrl() {
        return saleNotCompleteLinkUrl;
    }

    public void setSaleNotCompleteLinkUrl(String saleNotCompleteLinkUrl) {
        this.saleNotCompleteLinkUrl = saleNotCompleteLinkUrl;
    }

    public String getVolumeKeysNotNeat() {
        return volumeKeysNotNeat;
    }

    public void setVolumeKeysNotNeat(String volumeKeysNotNeat) {
        this.volumeKeysNotNeat = volumeKeysNotNeat;
    }

    public String getVolumeKeysNotNeatLinkUrl() {
        return volumeKeysNotNeatLinkUrl;
    }

    public void setVolumeKeysNotNeatLinkUrl(String volumeKeysNotNeatLinkUrl) {
        this.volumeKeysNotNeatLinkUrl = volumeKeysNotNeatLinkUrl;
    }

    public String getYearCheckxExpired() {
        return yearCheckxExpired;
    }

    public void setYearCheckxExpired(String yearCheckxExpired) {
        this.yearCheckxExpired = yearCheckxExpired;
    }

    public String getYearCheckxExpiredLinkUrl() {
        return yearCheckxExpiredLinkUrl;
    }

    public void setYearCheckxExpiredLinkUrl(String yearCheckxExpiredLinkUrl) {
        this.yearCheckxExpiredLinkUrl = yearCheckxExpiredLinkUrl;
    }
}
