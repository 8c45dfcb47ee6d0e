/*
 * Holds a brand, series and model selection as six strings, a code and a name for each of the
 * three levels, all filled only through setters. Nothing ties the levels or the code-name pairs
 * together, so a holder built for a brand-only choice keeps null series and model fields.
 */
package com.lanvitor.fengche.event.findcar;

public class CarBrandSelectEvent {

    /**
     * Each code and its name are stored separately, so setting one never updates the other;
     * callers must set both to keep a pair consistent.
     */
    private String brandCode;
    private String brandName;
    private String seriesCode;
    private String seriesName;
    private String modelCode;
    private String modelName;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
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

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
    
}
