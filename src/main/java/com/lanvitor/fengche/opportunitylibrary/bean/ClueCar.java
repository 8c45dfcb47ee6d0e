package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * One car of an opportunity's car message.
 */
public class ClueCar {

    private String iD;
    private String brand;
    private String brandCode;
    private String series;
    private String seriesCode;
    private String model;
    private String modelCode;
    private String carShortName;
    private String cardTime;
    private String mile;
    private String price;
    private String pictures;
    private String memo;
    private String isNewCar;
    private String isLeaseCar;

    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getCarShortName() {
        return carShortName;
    }

    public void setCarShortName(String carShortName) {
        this.carShortName = carShortName;
    }

    public String getCardTime() {
        return cardTime;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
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

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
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

    public String getIsLeaseCar() {
        return isLeaseCar;
    }

    public void setIsLeaseCar(String isLeaseCar) {
        this.isLeaseCar = isLeaseCar;
    }
}
