package com.lanvitor.fengche.model.findcar;

/**
 * The shop (or city) the React Native shop picker starts from: the login user's own shop, sent
 * inside SelectShopParams as "myShop".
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
