package com.lanvitor.fengche.model.findcar;

/**
 * 上架平台: a platform a car can be put on, and the platform's own brand, series and model the car
 * maps to (mapping: the platform already knows the car's model).
 */
public class CarPlatForm {

    private String platformCode;
    private String platformName;
    private boolean mapping;
    private String brandCode;
    private String brandName;
    private String seriesCode;
    private String seriesName;
    private String modelCode;
    private String modelName;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public boolean getMapping() {
        return mapping;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }
}
