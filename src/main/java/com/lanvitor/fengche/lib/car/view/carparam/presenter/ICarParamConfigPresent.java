/*
 * Contract between CarParamConfigActivity and its presenter: attach the activity first, then
 * request the config load.
 */
package com.lanvitor.fengche.lib.car.view.carparam.presenter;

import com.lanvitor.fengche.lib.car.view.carparam.CarParamConfigActivity;

/**
 * 代理接口
 */
public interface ICarParamConfigPresent {

    void attachActivity(CarParamConfigActivity activity);

    void loadConfigInfo();

}
