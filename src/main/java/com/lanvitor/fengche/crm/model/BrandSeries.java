package com.lanvitor.fengche.crm.model;

/**
 * A brand and series a customer wants, by code and name.
 */
public class BrandSeries implements java.io.Serializable {

    private String brand;
    private String brandName;
    private String series;
    private String seriesName;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
