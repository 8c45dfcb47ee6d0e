package com.lanvitor.fengche.lib.car.event;

import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;

public class RefreshBrandEvent {
    public RefreshBrandEvent(CarLibCarModelVO p0) {
    }
    private CarLibCarModelVO carModelVO;
    public CarLibCarModelVO getCarModelVO() {
        return carModelVO;
    }
}
