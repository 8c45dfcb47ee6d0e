package com.lanvitor.fengche.model.carlib;

import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures and videos of one car as they are saved (sent as JSON), in the order added.
 */
public class CarPicturesData {
    private String carId;
    private List<CarPictureVO> pictures = new ArrayList<>();
    private List<CarPictureVO> videos = new ArrayList<>();

    public CarPicturesData(String carId) {
        this.carId = carId;
    }

    public void addPictures(List<CarPictureVO> list) {
        pictures.addAll(list);
    }

    public void addVideos(List<CarPictureVO> list) {
        videos.addAll(list);
    }
}
