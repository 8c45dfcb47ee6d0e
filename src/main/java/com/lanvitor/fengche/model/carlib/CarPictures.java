/*
 * Groups a car's media as two int counts and five lists of CarPictureVO, each stored and returned
 * unchanged by plain accessors.
 */
package com.lanvitor.fengche.model.carlib;

import android.support.annotation.Keep;

import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.util.ArrayList;

@Keep
public class CarPictures {
    /**
     * The counts are stored apart from the lists and never computed from them here, so they can
     * differ from the list sizes.
     */
    private int pictureNum;
    private int videoNum;
    /**
     * Each list stays null until its setter runs; getters return the stored list itself, so any
     * change a caller makes to it shows up in this object.
     */
    private ArrayList<CarPictureVO> vehicleLicence;
    private ArrayList<CarPictureVO> otherPictures;
    private ArrayList<CarPictureVO> zaishouPictures;
    private ArrayList<CarPictureVO> picture;
    private ArrayList<CarPictureVO> videos;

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
