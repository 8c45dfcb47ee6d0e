package com.lanvitor.fengche.lib.car.model.assess;

public class Store {
    private boolean jiaxuanShop;
    private String phone;
    private Object shop;
    private String userDefinedNumber;
    public String getPhone() {
        return phone;
    }
    public Object getShop() {
        return shop;
    }
    public String getUserDefinedNumber() {
        return userDefinedNumber;
    }
    public boolean isJiaxuanShop() {
        return jiaxuanShop;
    }
}
