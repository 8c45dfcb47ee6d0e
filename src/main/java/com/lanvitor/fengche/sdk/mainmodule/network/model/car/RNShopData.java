package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

/**
 * The shop picked on a React Native page.
 */
public class RNShopData {

    private String code;
    private String name;
    private String cityCode;
    private String cityName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
