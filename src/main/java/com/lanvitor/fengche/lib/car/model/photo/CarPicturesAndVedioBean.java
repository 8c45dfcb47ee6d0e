/*
 * Carries a server response for one car: code and msg, the car id, and separate lists of licence,
 * for-sale, other and video items. Unlike CarLibPicParams, no list gets a default, so each getter
 * returns null until its setter is called or the field is filled in from the response.
 */
package com.lanvitor.fengche.lib.car.model.photo;

import java.util.List;

public class CarPicturesAndVedioBean {
    public int code;
    public String msg;
    private String carId;
    private List<CarPictureVO> vehicleLicence;//车辆登记证

    private List<CarPictureVO> zaishouPictures;//车辆在售图集
    private List<CarPictureVO> otherPictures;//车辆其它图集
    private List<CarPictureVO> videos;//车辆视频图集

    /**
     * A public flag that is read and written directly and stays false unless set.
     */
    public boolean jiaXuanUpShelfCarInfoVerifyFlag;

    public List<CarPictureVO> getVehicleLicence() {
        return vehicleLicence;
    }

    public void setVehicleLicence(List<CarPictureVO> vehicleLicence) {
        this.vehicleLicence = vehicleLicence;
    }

    public List<CarPictureVO> getZaishouPictures() {
        return zaishouPictures;
    }

    public void setZaishouPictures(List<CarPictureVO> zaishouPictures) {
        this.zaishouPictures = zaishouPictures;
    }

    public List<CarPictureVO> getOtherPictures() {
        return otherPictures;
    }

    public void setOtherPictures(List<CarPictureVO> otherPictures) {
        this.otherPictures = otherPictures;
    }

    public List<CarPictureVO> getVideos() {
        return videos;
    }

    public void setVideos(List<CarPictureVO> videos) {
        this.videos = videos;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
