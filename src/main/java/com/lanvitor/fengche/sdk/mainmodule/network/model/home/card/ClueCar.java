package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

/**
 * A car of an opportunity card.
 */
public class ClueCar {

    private String iD;
    private String price;
    private String pictures;
    private String mile;
    private String cardTime;
    private String carShortName;
    private String brand;

    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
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

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getCardTime() {
        return cardTime;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    public String getCarShortName() {
        return carShortName;
    }

    public void setCarShortName(String carShortName) {
        this.carShortName = carShortName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
