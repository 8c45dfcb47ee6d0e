package com.lanvitor.fengche.lib.pic.model.photoshare;

import java.io.Serializable;
import java.util.List;

public class SelectCarPhotoToShareModel implements Serializable {
    private String avatar;
    private String brand;
    private String model;
    private String series;
    private String clipboardContent;
    private String brandName;
    private List<String> carImgs;
    private String carSourceImg;
    private String licenseRegistDate;
    private String mileage;
    private String modelName;
    private String price;
    private String seriesName;
    private String storeIcon;
    public String getAvatar() {
        return avatar;
    }
    public String getBrandName() {
        return brandName;
    }
    public List<String> getCarImgs() {
        return carImgs;
    }
    public String getCarSourceImg() {
        return carSourceImg;
    }
    public String getLicenseRegistDate() {
        return licenseRegistDate;
    }
    public String getMileage() {
        return mileage;
    }
    public String getModelName() {
        return modelName;
    }
    public String getPrice() {
        return price;
    }
    public String getSeriesName() {
        return seriesName;
    }
    public String getStoreIcon() {
        return storeIcon;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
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
    public void setPrice(String price) {
        this.price = price;
    }
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
    public void setLicenseRegistDate(String licenseRegistDate) {
        this.licenseRegistDate = licenseRegistDate;
    }
    public void setStoreIcon(String storeIcon) {
        this.storeIcon = storeIcon;
    }
    public void setCarImgs(List<String> carImgs) {
        this.carImgs = carImgs;
    }
    public void setCarSourceImg(String carSourceImg) {
        this.carSourceImg = carSourceImg;
    }
    public void setClipboardContent(String clipboardContent) {
        this.clipboardContent = clipboardContent;
    }
}
