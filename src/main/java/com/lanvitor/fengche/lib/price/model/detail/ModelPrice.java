package com.lanvitor.fengche.lib.price.model.detail;

import java.io.Serializable;

public class ModelPrice implements Serializable {
    private String modelCode;
    private String modelName;
    private String privce;
    private String seriesCode;
    private long year;
    public String getModelCode() {
        return modelCode;
    }
    public String getModelName() {
        return modelName;
    }
    public String getPrivce() {
        return privce;
    }
    public String getSeriesCode() {
        return seriesCode;
    }
    public long getYear() {
        return year;
    }
}
