package com.lanvitor.fengche.lib.car.event;

public class StoreEvent {
    private String cityCode;
    private String cityName;
    private String code;
    private String name;
    private String provinceCode;
    public String getCityCode() {
        return cityCode;
    }
    public String getCityName() {
        return cityName;
    }
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
    public void setCityCode(String p0) {
        this.cityCode = p0;
    }
    public void setCityName(String p0) {
        this.cityName = p0;
    }
    public void setCode(String p0) {
        this.code = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setProvinceCode(String p0) {
        this.provinceCode = p0;
    }
}
