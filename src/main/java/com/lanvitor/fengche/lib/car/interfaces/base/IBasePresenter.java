package com.lanvitor.fengche.lib.car.interfaces.base;

public interface IBasePresenter<T> {
    void start();
}
