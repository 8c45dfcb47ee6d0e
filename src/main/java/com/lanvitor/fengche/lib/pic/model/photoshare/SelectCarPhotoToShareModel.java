package com.lanvitor.fengche.lib.pic.model.photoshare;

import java.io.Serializable;
import java.util.List;

public class SelectCarPhotoToShareModel implements Serializable {
    private String avatar;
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
}
