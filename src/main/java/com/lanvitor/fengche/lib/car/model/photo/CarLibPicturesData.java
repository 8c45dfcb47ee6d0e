/*
 * Collects a car's picture and video items under a car id. addPictures and addVideos append to the
 * existing lists rather than replace them, and the getters return those same lists.
 */
package com.lanvitor.fengche.lib.car.model.photo;

import java.util.ArrayList;
import java.util.List;

public class CarLibPicturesData {

    private String carId;

    private List<CarPictureVO> pictures = new ArrayList<CarPictureVO>(100);

    private List<CarPictureVO> videos = new ArrayList<CarPictureVO>(100);

    public CarLibPicturesData(String carId) {
        this.carId = carId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public List<CarPictureVO> getPictures() {
        return pictures;
    }

    public void addPictures(List<CarPictureVO> pictures) {
        // Passing null throws NullPointerException from addAll, and duplicate items are kept.
        this.pictures.addAll(pictures);
    }

    public List<CarPictureVO> getVideos() {
        return videos;
    }

    public void addVideos(List<CarPictureVO> videos) {
        this.videos.addAll(videos);
    }

}
