/*
 * Callback contract through which the presenter reports a store-status lookup outcome.
 */
package com.lanvitor.fengche.flipcar.interfaces;

import com.lanvitor.fengche.model.findcar.LeasingReplaceState;

/**
 * 翻新车类型判断。
 *
 */
public interface IFlipCar {
    void onSuccessed(LeasingReplaceState replaceState);
    void onFailed();
}
