package com.lanvitor.fengche.lib.car.event;

import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

public class DeleteEvent {
    public CarPictureVO carPictureVO;
    public int type;
}
