package com.lanvitor.fengche.lib.car.interfaces;

import com.lanvitor.fengche.lib.car.interfaces.base.IBasePresenter;

public interface IRecordCar {

    interface IPresenter extends IBasePresenter {
    }
}
