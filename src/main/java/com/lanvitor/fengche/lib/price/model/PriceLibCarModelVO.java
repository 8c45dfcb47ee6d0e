package com.lanvitor.fengche.lib.price.model;

import java.io.Serializable;

public class PriceLibCarModelVO implements Serializable {
    private String brand;
    private String model;
    private String modelName;
    private String series;
    public String getBrand() {
        return brand;
    }
    public String getModel() {
        return model;
    }
    public String getModelName() {
        return modelName;
    }
    public String getSeries() {
        return series;
    }
}
