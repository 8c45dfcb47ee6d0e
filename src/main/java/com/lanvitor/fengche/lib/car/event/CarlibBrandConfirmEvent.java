package com.lanvitor.fengche.lib.car.event;

public class CarlibBrandConfirmEvent {
    private String brandCode;
    private String brandName;
    private String firstLicensePlateDate;
    private String modelCode;
    private String modelName;
    private String seriesCode;
    private String seriesName;
    public String getBrandCode() {
        return brandCode;
    }
    public String getBrandName() {
        return brandName;
    }
    public String getFirstLicensePlateDate() {
        return firstLicensePlateDate;
    }
    public String getModelCode() {
        return modelCode;
    }
    public String getModelName() {
        return modelName;
    }
    public String getSeriesCode() {
        return seriesCode;
    }
    public String getSeriesName() {
        return seriesName;
    }
    public void setBrandCode(String p0) {
        this.brandCode = p0;
    }
    public void setBrandName(String p0) {
        this.brandName = p0;
    }
    public void setFirstLicensePlateDate(String p0) {
        this.firstLicensePlateDate = p0;
    }
    public void setModelCode(String p0) {
        this.modelCode = p0;
    }
    public void setModelName(String p0) {
        this.modelName = p0;
    }
    public void setSeriesCode(String p0) {
        this.seriesCode = p0;
    }
    public void setSeriesName(String p0) {
        this.seriesName = p0;
    }
}
