/*
 * Holds a car's pictures, grouped by category into lists of CarPictureVO, plus a picture count and
 * a video count. @Keep stops code shrinking from removing or renaming the class or its members.
 * The counts are separate fields and are not derived from any list size.
 */
package com.lanvitor.fengche.lib.car.model;

import android.support.annotation.Keep;

import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.util.ArrayList;

/**
 * 车辆图片对象
 */
@Keep
public class CarPictures {

    /**
     * Set independently of the lists; nothing keeps it equal to any list's size, and the same
     * holds for videoNum.
     */
    private int pictureNum;

    /**
     * Lists are stored and returned as given, without copying, and stay null until set.
     */
    private ArrayList<CarPictureVO> zaishouPictures;
    private ArrayList<CarPictureVO> vehicleLicence;
    private ArrayList<CarPictureVO> otherPictures;
    private ArrayList<CarPictureVO> picture;
    private ArrayList<CarPictureVO> videos;
    private int videoNum;

    public int getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public ArrayList<CarPictureVO> getVehicleLicence() {
        return vehicleLicence;
    }

    public void setVehicleLicence(ArrayList<CarPictureVO> vehicleLicence) {
        this.vehicleLicence = vehicleLicence;
    }

    public ArrayList<CarPictureVO> getOtherPictures() {
        return otherPictures;
    }

    public void setOtherPictures(ArrayList<CarPictureVO> otherPictures) {
        this.otherPictures = otherPictures;
    }

    public ArrayList<CarPictureVO> getZaishouPictures() {
        return zaishouPictures;
    }

    public void setZaishouPictures(ArrayList<CarPictureVO> zaishouPictures) {
        this.zaishouPictures = zaishouPictures;
    }

    public ArrayList<CarPictureVO> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<CarPictureVO> picture) {
        this.picture = picture;
    }

    public ArrayList<CarPictureVO> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<CarPictureVO> videos) {
        this.videos = videos;
    }
}
