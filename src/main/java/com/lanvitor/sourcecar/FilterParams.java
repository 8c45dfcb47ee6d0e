package com.lanvitor.sourcecar;

import java.io.Serializable;

/**
 * The conditions of a source-car search: keyword, area, brand/series/model, colour, emission,
 * mileage, origin, price, source, transmission, vehicle type, year and order, each as the code sent
 * to the server and the name shown; plus the positions last picked in the option lists. Kept in
 * the filter history, so it is Serializable.
 */
public class FilterParams implements Serializable {
    private static final long serialVersionUID = 1L;

    private String keyword;
    private String label;
    private String location;
    private String locationName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String brand;
    private String brandCode;
    private String series;
    private String seriesCode;
    private String model;
    private String modelCode;
    private String colorCode;
    private String colorName;
    private String emissionCode;
    private String emissionName;
    private String millieCode;
    private String millieName;
    private String originCode;
    private String originName;
    private String priceCode;
    private String priceName;
    private String sourceCode;
    private String sourceName;
    private String transmissionCode;
    private String transmissionName;
    private String vehicelCode;
    private String vehicleName;
    private String yearCode;
    private String yearName;
    private String orderCode;
    private String orderName;
    private String typeId;
    private int currentCotyOption;
    private int currentEmiOption;
    private int currentSourceOption;
    private int pricePos;
    private int mileagePos;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getEmissionCode() {
        return emissionCode;
    }

    public void setEmissionCode(String emissionCode) {
        this.emissionCode = emissionCode;
    }

    public String getEmissionName() {
        return emissionName;
    }

    public void setEmissionName(String emissionName) {
        this.emissionName = emissionName;
    }

    public String getMillieCode() {
        return millieCode;
    }

    public void setMillieCode(String millieCode) {
        this.millieCode = millieCode;
    }

    public String getMillieName() {
        return millieName;
    }

    public void setMillieName(String millieName) {
        this.millieName = millieName;
    }

    public String getOriginCode() {
        return originCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getPriceCode() {
        return priceCode;
    }

    public void setPriceCode(String priceCode) {
        this.priceCode = priceCode;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getTransmissionCode() {
        return transmissionCode;
    }

    public void setTransmissionCode(String transmissionCode) {
        this.transmissionCode = transmissionCode;
    }

    public String getTransmissionName() {
        return transmissionName;
    }

    public void setTransmissionName(String transmissionName) {
        this.transmissionName = transmissionName;
    }

    public String getVehicelCode() {
        return vehicelCode;
    }

    public void setVehicelCode(String vehicelCode) {
        this.vehicelCode = vehicelCode;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getYearCode() {
        return yearCode;
    }

    public void setYearCode(String yearCode) {
        this.yearCode = yearCode;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getCurrentCotyOption() {
        return currentCotyOption;
    }

    public void setCurrentCotyOption(int currentCotyOption) {
        this.currentCotyOption = currentCotyOption;
    }

    public int getCurrentEmiOption() {
        return currentEmiOption;
    }

    public void setCurrentEmiOption(int currentEmiOption) {
        this.currentEmiOption = currentEmiOption;
    }

    public int getCurrentSourceOption() {
        return currentSourceOption;
    }

    public void setCurrentSourceOption(int currentSourceOption) {
        this.currentSourceOption = currentSourceOption;
    }

    public int getPricePos() {
        return pricePos;
    }

    public void setPricePos(int pricePos) {
        this.pricePos = pricePos;
    }

    public int getMileagePos() {
        return mileagePos;
    }

    public void setMileagePos(int mileagePos) {
        this.mileagePos = mileagePos;
    }
}
