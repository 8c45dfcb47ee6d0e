package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;

public class CarLibCarModelVO implements Serializable {
    private String brand;
    private String brandName;
    private String model;
    private String modelName;
    private String modelYear;
    private String series;
    private String seriesName;
    public String getBrand() {
        return brand;
    }
    public String getBrandName() {
        return brandName;
    }
    public String getModel() {
        return model;
    }
    public String getModelName() {
        return modelName;
    }
    public String getModelYear() {
        return modelYear;
    }
    public String getSeries() {
        return series;
    }
    public String getSeriesName() {
        return seriesName;
    }
    public void setModelName(String p0) {
        this.modelName = p0;
    }
}
