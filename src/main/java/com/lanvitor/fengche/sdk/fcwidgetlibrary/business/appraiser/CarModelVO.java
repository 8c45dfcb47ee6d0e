/*
 * Plain data holder pairing the ID and display name of a car's model, series and brand. Each field
 * is set and read through its own setter and getter with no checks, so a field stays null until it
 * is set. Instances are the rows MyDialogAdapter draws and the value handed back when a row of
 * MyListViewDialog is tapped.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.appraiser;

import android.support.annotation.Keep;

/**
 * Cars列表项
 */
@Keep
public class CarModelVO{
    private String model;      //MODEL型号ID
    private String modelName;    //MODEL名称

    private String series;      //SERIES型号ID
    private String seriesName;    //SERIES型号名称

    private String brand;      //BRAND型号ID
    private String brandName;    //BRAND型号名称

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

    public String getModel() {
        return model;
    }

    /**
     * The model name is the only value MyDialogAdapter shows in a row; the other fields just
     * travel with the selected item.
     */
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
