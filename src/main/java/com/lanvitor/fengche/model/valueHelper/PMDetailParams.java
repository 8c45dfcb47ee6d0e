/*
 * Parameter holder for a detail request: vehicle codes and model name, province and city, plate
 * time, store, mileage, an enterprise flag, route and VIN. It has only setters, so nothing in this
 * class reads the values back. Every string starts as an empty string rather than null, except
 * route, which starts as "/Index".
 */
package com.lanvitor.fengche.model.valueHelper;

public class PMDetailParams {

    private String brandCode = "";
    private String seriesCode = "";
    private String modelCode = "";
    private String modelName = "";

    private String provinceName = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String cityName = "";

    private String plateTime = "";
    private String store = "";
    private String storeName = "";

    /**
     * 行驶里程
     */
    private String mileage = "";
    /**
     * The only non-string field; it stays false unless setEnterpriseEdition is called.
     */
    private boolean isEnterpriseEdition;

    /**
     * Default route kept when setRoute is never called; passing null replaces it with null.
     */
    private String route = "/Index";
    /**
     * vin码
     */
    private String vinNumber = "";

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPlateTime(String plateTime) {
        this.plateTime = plateTime;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setEnterpriseEdition(boolean enterpriseEdition) {
        isEnterpriseEdition = enterpriseEdition;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }
}
