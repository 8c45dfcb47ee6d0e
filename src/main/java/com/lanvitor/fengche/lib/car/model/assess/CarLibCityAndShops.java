package com.lanvitor.fengche.lib.car.model.assess;

public class CarLibCityAndShops {
    private String city;
    private String cityCode;
    private String shops;
    public String getCity() {
        return city;
    }
    public String getCityCode() {
        return cityCode;
    }
    public String getShops() {
        return shops;
    }
    public void setCity(String p0) {
        this.city = p0;
    }
    public void setCityCode(String p0) {
        this.cityCode = p0;
    }
}
