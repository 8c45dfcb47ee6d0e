package com.lanvitor.fengche.lib.car.interfaces.base;

public interface IBaseView<T> {
    void setPresenter(T presenter);
}
