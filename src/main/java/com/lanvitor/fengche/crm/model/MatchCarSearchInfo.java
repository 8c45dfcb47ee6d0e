/*
 * Carries the criteria for searching cars to match a customer: brand, series, model, shop, site,
 * budget and licence date.
 */
package com.lanvitor.fengche.crm.model;

public class MatchCarSearchInfo {

    private String customerId;
    private String series;
    private String model;
    private String brand;
    private String shopCode;
    private String shopName;
    /**
     * siteId is a primitive int and reads 0 when never set.
     */
    private int siteId;
    /**
     * Budget is kept as free text; nothing here parses it.
     */
    private String budget;
    private String licenceDate;// 上牌时间

    public String getBudget() {
        return budget;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getLicenceDate() {
        return licenceDate;
    }

    public void setLicenceDate(String licenceDate) {
        this.licenceDate = licenceDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * The series, model and brand getters return "" instead of null, so callers can build queries
     * or labels from them directly. The other getters return their fields unchanged, null
     * included.
     */
    public String getSeries() {
        return series == null ? "" : series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
