package com.lanvitor.fengche.lib.car.presenter;

public interface SelecWindowComfirmListner {
}
