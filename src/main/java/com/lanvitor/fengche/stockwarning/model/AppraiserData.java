package com.lanvitor.fengche.stockwarning.model;

import java.io.Serializable;

/** An appraiser's row of the fund-rate warning: the cars' money (pin), expected sale and spend. */
public class AppraiserData implements Serializable {
    private String id;
    private String name;
    private String headImg;
    private String pin;
    private String sale;
    private String spend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }
}
