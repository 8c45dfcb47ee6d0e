package com.lanvitor.fengche.lib.car.event;

import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import java.util.ArrayList;

public class UploadEvent {
    private CarPictureVO carPictureVO;
    private ArrayList<CarPictureVO> carPictures;
    private int position;
    private int type;
    public CarPictureVO getCarPictureVO() {
        return carPictureVO;
    }
    public int getPosition() {
        return position;
    }
    public int getType() {
        return type;
    }
    public void setCarPictureVO(CarPictureVO p0) {
        this.carPictureVO = p0;
    }
    public void setCarPictures(ArrayList<CarPictureVO> p0) {
        this.carPictures = p0;
    }
    public void setPosition(int p0) {
        this.position = p0;
    }
    public void setType(int p0) {
        this.type = p0;
    }
}
