/*
 * Callback receiving a loaded list of car configurations, or a failure signal.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.detail.CarConfig;

import java.util.List;

/**
 * 车辆配置
 */

public interface IConfig {
    void onSuccess(List<CarConfig> result);

    void onFailed();
}
