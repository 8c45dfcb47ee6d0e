package com.lanvitor.fengche.lib.price.model.detail;

import java.io.Serializable;

public class NewModelVO implements Serializable {
    private String brandCode;
    private String modelCode;
    private String modelName;
    private String seriesCode;
    public String getBrandCode() {
        return brandCode;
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
}
