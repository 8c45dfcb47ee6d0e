package com.lanvitor.fengche.lib.car.interfaces;

import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

public interface ICarInfo {
    CarInforModel getCarInfoModel();
    void onCardInfoModelChanged(CarInforModel p0);
}
