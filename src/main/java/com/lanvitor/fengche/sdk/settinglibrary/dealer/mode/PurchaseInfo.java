package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

/**
 * The dealer's purchase preferences: the car series and the areas (codes, names and title).
 */
public class PurchaseInfo {

    private String series;
    private String seriesMap;
    private String seriesTitle;
    private String location;
    private String locationMap;

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesMap() {
        return seriesMap;
    }

    public void setSeriesMap(String seriesMap) {
        this.seriesMap = seriesMap;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationMap() {
        return locationMap;
    }

    public void setLocationMap(String locationMap) {
        this.locationMap = locationMap;
    }
}
