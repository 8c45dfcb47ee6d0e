package com.lanvitor.fengche.lib.car.interfaces;

public class IRecordCar {

    public static class IPresenter {
    }
}
