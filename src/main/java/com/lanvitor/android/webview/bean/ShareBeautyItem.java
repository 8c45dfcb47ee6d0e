package com.lanvitor.android.webview.bean;

import java.util.ArrayList;

/**
 * H5SingleShareBridge beauty payload: the car and its pictures for the beauty editor.
 */
public class ShareBeautyItem extends PayloadItem {

    private String carId;
    private String brand;
    private String series;
    private String price;
    private String mile;
    private String date;
    private String avatarUrl;
    private String carUrl;
    private ArrayList imgs;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public void setImgs(ArrayList imgs) {
        this.imgs = imgs;
    }
}
