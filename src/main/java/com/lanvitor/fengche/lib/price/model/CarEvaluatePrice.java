package com.lanvitor.fengche.lib.price.model;

public class CarEvaluatePrice {
    private String brandCode;
    private String brandName;
    private String cityCode;
    private String cityName;
    private String colorName;
    private long licensePlateDate;
    private String mileageStr;
    private String modelCode;
    private String modelName;
    private String proviceCode;
    private String provinceName;
    private String seriesCode;
    private String seriesName;
    public String getBrandCode() {
        return brandCode;
    }
    public String getBrandName() {
        return brandName;
    }
    public String getCityCode() {
        return cityCode;
    }
    public String getCityName() {
        return cityName;
    }
    public String getColorName() {
        return colorName;
    }
    public long getLicensePlateDate() {
        return licensePlateDate;
    }
    public String getMileageStr() {
        return mileageStr;
    }
    public String getModelCode() {
        return modelCode;
    }
    public String getModelName() {
        return modelName;
    }
    public String getProviceCode() {
        return proviceCode;
    }
    public String getProvinceName() {
        return provinceName;
    }
    public String getSeriesCode() {
        return seriesCode;
    }
    public String getSeriesName() {
        return seriesName;
    }
    public void setMileageStr(String p0) {
        this.mileageStr = p0;
    }
}
