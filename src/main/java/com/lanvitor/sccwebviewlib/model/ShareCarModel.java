/*
 * Mutable bean carrying one car's share data: fifteen private fields, each with a getter that
 * returns the field and a setter that replaces it, with no checks or conversion.
 */
package com.lanvitor.sccwebviewlib.model;

import java.util.List;

public class ShareCarModel {
    /**
     * Every field starts as null and stays so until its setter runs; no getter substitutes a
     * default.
     */
    private String avatar;
    private String brand;
    private String brandName;
    private String carId;
    /**
     * The only non-String field; setCarImgs keeps the caller's list object itself, so later
     * changes to that list show through getCarImgs.
     */
    private List<String> carImgs;
    private String carSourceImg;
    private String clipboardContent;
    /**
     * The date, mileage and price are all kept as Strings exactly as set, with no parsing or
     * format check.
     */
    private String licenseRegistDate;
    private String mileage;
    private String model;
    private String modelName;
    private String price;
    private String series;
    private String seriesName;
    private String shopIcon;

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String str) {
        this.brand = str;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setBrandName(String str) {
        this.brandName = str;
    }

    public String getCarId() {
        return this.carId;
    }

    public void setCarId(String str) {
        this.carId = str;
    }

    public List<String> getCarImgs() {
        return this.carImgs;
    }

    /**
     * Stores the reference without copying; passing null clears the images.
     */
    public void setCarImgs(List<String> list) {
        this.carImgs = list;
    }

    public String getCarSourceImg() {
        return this.carSourceImg;
    }

    public void setCarSourceImg(String str) {
        this.carSourceImg = str;
    }

    public String getClipboardContent() {
        return this.clipboardContent;
    }

    public void setClipboardContent(String str) {
        this.clipboardContent = str;
    }

    public String getLicenseRegistDate() {
        return this.licenseRegistDate;
    }

    public void setLicenseRegistDate(String str) {
        this.licenseRegistDate = str;
    }

    public String getMileage() {
        return this.mileage;
    }

    public void setMileage(String str) {
        this.mileage = str;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String str) {
        this.model = str;
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setModelName(String str) {
        this.modelName = str;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public String getSeries() {
        return this.series;
    }

    public void setSeries(String str) {
        this.series = str;
    }

    public String getSeriesName() {
        return this.seriesName;
    }

    public void setSeriesName(String str) {
        this.seriesName = str;
    }

    /**
     * Like every getter here, it returns the stored value directly, or null if it was never set.
     */
    public String getShopIcon() {
        return this.shopIcon;
    }

    public void setShopIcon(String str) {
        this.shopIcon = str;
    }
}
