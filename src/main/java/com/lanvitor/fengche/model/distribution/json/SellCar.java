package com.lanvitor.fengche.model.distribution.json;

import com.google.gson.annotations.Expose;

/**
 * Body of an I-want-to-sell-my-car message (extType 8006): the car the customer offers.
 */
public class SellCar extends Body {

    @Expose
    private String brand;

    @Expose
    private String series;

    @Expose
    private String model;

    @Expose
    private String cardTime;

    @Expose
    private String mile;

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
}
