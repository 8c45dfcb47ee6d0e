package com.lanvitor.fengche.lib.car.model.assess;

import java.util.List;

public class CarLibCityAndShops {
    private String city;
    private String cityCode;
    private List<Shop> shops;
    public String getCity() {
        return city;
    }
    public String getCityCode() {
        return cityCode;
    }
    public List<Shop> getShops() {
        return shops;
    }
    public void setCity(String p0) {
        this.city = p0;
    }
    public void setCityCode(String p0) {
        this.cityCode = p0;
    }
}
