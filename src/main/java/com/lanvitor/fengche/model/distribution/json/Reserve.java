package com.lanvitor.fengche.model.distribution.json;

import com.google.gson.annotations.Expose;

/**
 * Body of a car reservation message (extType 8001): the reserved car, and the customer's appraisal wish for the appraisal messages (AppraisalBody).
 */
public class Reserve extends Body {

    @Expose
    private String carShortName;

    @Expose
    private String mile;

    @Expose
    private String price;

    @Expose
    private String cardTime;

    @Expose
    private String pictures;

    @Expose
    private String html5Url;

    @Expose
    private String brand;

    @Expose
    private String series;

    @Expose
    private String model;

    @Expose
    private String brandCode;

    @Expose
    private String seriesCode;

    @Expose
    private String modelCode;

    @Expose
    private String mileValue;

    @Expose
    private String appraiserPlateTime;

    @Expose
    private String memo;

    @Expose
    private String isNewCar;

    @Expose
    private String jumpLink;

    @Expose
    private String priceGuide;

    public String getCarShortName() {
        return carShortName;
    }

    public void setCarShortName(String carShortName) {
        this.carShortName = carShortName;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCardTime() {
        return cardTime;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getHtml5Url() {
        return html5Url;
    }

    public void setHtml5Url(String html5Url) {
        this.html5Url = html5Url;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getMileValue() {
        return mileValue;
    }

    public void setMileValue(String mileValue) {
        this.mileValue = mileValue;
    }

    public String getAppraiserPlateTime() {
        return appraiserPlateTime;
    }

    public void setAppraiserPlateTime(String appraiserPlateTime) {
        this.appraiserPlateTime = appraiserPlateTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getPriceGuide() {
        return priceGuide;
    }

    public void setPriceGuide(String priceGuide) {
        this.priceGuide = priceGuide;
    }
}
