package com.lanvitor.fengche.lib.car.event;

public class AddLoadTaskEvent {
    public String action;
    public String carPictureVO;
}
