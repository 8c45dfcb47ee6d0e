/*
 * Holds one car from a sale listing, almost all of it as strings: location, dates, mileage, price,
 * site and label fields. Most accessors pass values through unchanged; getMileage and getSalePrice
 * scale the stored number through getRealPrice, while getSiteOutStockDateStr and
 * getEmissionStandards replace missing values with placeholder text. Setters store the raw string,
 * so reading a value back after setting it can give a different string.
 */
package com.lanvitor.fengche.lib.price.model.carlist;

import android.text.TextUtils;

public class SellCar {

    private String brandCode;
    private String carStatus;
    private String carStatusCode;
    private String city;
    private String cityCode;
    private String color;
    /**
     * The raw date fields and their Str counterparts are separate strings; nothing here derives
     * one from the other, so each must be filled on its own.
     */
    private String dateCreate;
    private String dateUpdate;
    private String firstLicensePlateDate;
    private String id;
    /**
     * Stored raw; getMileage returns it divided by 10000 with two decimals, or an empty string,
     * never the stored text.
     */
    private String mileage;
    private String modelCode;
    private String pictures;
    private String province;
    private String provinceCode;
    private String salePrice;
    private String seriesCode;
    private String site;
    private String siteOutStockDate;
    private String siteStockDate;
    private String siteUrl;
    private String solenDays;
    private String siteOutStockDateStr;
    private String siteStockDateStr;
    private String firstLicensePlateDateStr;
    private String siteName;
    private String modelName;
    /**
     * The label fields are stored and returned as given; the class builds none of them from the
     * price, date or grade data.
     */
    private String datelable;
    private String priceLable;
    private String gradeLable;
    private String emissionStandards;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getCarStatusCode() {
        return carStatusCode;
    }

    public void setCarStatusCode(String carStatusCode) {
        this.carStatusCode = carStatusCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getFirstLicensePlateDate() {
        return firstLicensePlateDate;
    }

    public void setFirstLicensePlateDate(String firstLicensePlateDate) {
        this.firstLicensePlateDate = firstLicensePlateDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMileage() {
        return getRealPrice(mileage);
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getPictures() {
        return pictures;
    }

    /**
     * Pictures are one string, not a list; any splitting into separate images is left to the
     * caller.
     */
    public void setPictures(String pictures) {
        this.pictures = pictures;

    }


    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Same conversion as getMileage, so a salePrice of "158000" reads as "15.80".
     */
    public String getSalePrice() {
        return getRealPrice(salePrice);
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getSiteOutStockDate() {
        return siteOutStockDate;
    }

    public void setSiteOutStockDate(String siteOutStockDate) {
        this.siteOutStockDate = siteOutStockDate;
    }

    public String getSiteStockDate() {
        return siteStockDate;
    }

    public void setSiteStockDate(String siteStockDate) {
        this.siteStockDate = siteStockDate;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getSolenDays() {
        return solenDays;
    }

    public void setSolenDays(String solenDays) {
        this.solenDays = solenDays;
    }

    public String getSiteOutStockDateStr() {
        // Treats the literal text "null" like an empty value, so both show "暂无数据"; only this date
        // string gets the check, while siteStockDateStr and firstLicensePlateDateStr are returned
        // as stored.
        if (TextUtils.isEmpty(siteOutStockDateStr)||"null".equals(siteOutStockDateStr)) {
            return "暂无数据";
        }
        return siteOutStockDateStr;
    }

    public void setSiteOutStockDateStr(String siteOutStockDateStr) {
        this.siteOutStockDateStr = siteOutStockDateStr;
    }

    public String getSiteStockDateStr() {
        return siteStockDateStr;
    }

    public void setSiteStockDateStr(String siteStockDateStr) {
        this.siteStockDateStr = siteStockDateStr;
    }

    public String getFirstLicensePlateDateStr() {
        return firstLicensePlateDateStr;
    }

    public void setFirstLicensePlateDateStr(String firstLicensePlateDateStr) {
        this.firstLicensePlateDateStr = firstLicensePlateDateStr;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getDatelable() {
        return datelable;
    }

    public void setDatelable(String datelable) {
        this.datelable = datelable;
    }

    public String getPriceLable() {
        return priceLable;
    }

    public void setPriceLable(String priceLable) {
        this.priceLable = priceLable;
    }

    public String getGradeLable() {
        return gradeLable;
    }

    public void setGradeLable(String gradeLable) {
        this.gradeLable = gradeLable;
    }

    public String getEmissionStandards() {
        // Null or "" shows "--" so the field never displays blank.
        if (TextUtils.isEmpty(emissionStandards)){
            return "--";
        }
        return emissionStandards;
    }

    public void setEmissionStandards(String emissionStandards) {
        this.emissionStandards = emissionStandards;
    }

    /**
     * Parses the text as a double, divides by 10000 and formats with two decimals, so "125000"
     * becomes "12.50". Empty or null input and text that does not parse both give "", so callers
     * cannot tell a missing value from a malformed one. String.format without a Locale uses the
     * default locale for the decimal separator.
     */
    private String getRealPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        // Catches any exception from parsing, such as NumberFormatException for text that is not a
        // number.
        try {
            double result = Double.parseDouble(price) / 10000.;
            return String.format("%.2f", result);
        } catch (Exception e) {
            return "";
        }
    }
}
