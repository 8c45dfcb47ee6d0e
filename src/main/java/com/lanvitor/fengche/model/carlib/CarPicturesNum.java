/*
 * Holds a picture count as a String, unlike the int pictureNum in CarPictures.
 */
package com.lanvitor.fengche.model.carlib;

public class CarPicturesNum {
    private String pictureNum;

    public String getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(String pictureNum) {
        this.pictureNum = pictureNum;
    }
}
