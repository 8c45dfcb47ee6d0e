/*
 * Holds the identifier and display name of a car model, its series and its brand as six strings,
 * with a setter and a getter for each.
 */
package com.lanvitor.fengche.model.appraiser;

/**
 * Car Model
 */


public class CarModelVO {
    /**
     * 车型id
     */
    private String model;

    /**
     * 车型名称
     */
    private String modelName;
    /**
     * 车系id
     */
    private String series;

    /**
     * 车系名称
     */
    private String seriesName;
    /**
     * 品牌id
     */

    private String brand;
    /**
     * 品牌名称
     */

    private String brandName;

    /**
     * Setters store values as given; nothing checks that an id and its name belong together, or
     * that the model belongs to the series and brand stored beside it.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Each getter returns null until its setter runs.
     */
    public String getModel() {
        return model;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSeries() {
        return series;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }
}
