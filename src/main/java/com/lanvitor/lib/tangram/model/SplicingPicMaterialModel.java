package com.lanvitor.lib.tangram.model;

/**
 * What a spliced picture's placeholders are filled with: the shop, the salesman and the car.
 */
public class SplicingPicMaterialModel {

    private String shopName;
    private String userName;
    private String phone;
    private String brandName;
    private String seriesName;
    private String modelName;
    private String engineVolume;
    private String firstLicensePlateDate;
    private String mileage;
    private String year;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getEngineVolume() {
        return engineVolume;
    }

    public void setEngineVolume(String engineVolume) {
        this.engineVolume = engineVolume;
    }

    public String getFirstLicensePlateDate() {
        return firstLicensePlateDate;
    }

    public void setFirstLicensePlateDate(String firstLicensePlateDate) {
        this.firstLicensePlateDate = firstLicensePlateDate;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
