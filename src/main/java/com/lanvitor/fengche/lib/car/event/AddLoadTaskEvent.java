package com.lanvitor.fengche.lib.car.event;

import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

public class AddLoadTaskEvent {
    public String action;
    public CarPictureVO carPictureVO;
}
