/*
 * Builds the car-parameter presenter and returns it behind ICarParamConfigPresent, so callers
 * depend only on the interface.
 */
package com.lanvitor.fengche.lib.car.view.base;

import com.lanvitor.fengche.lib.car.view.carparam.presenter.CarParamConfigPresent;
import com.lanvitor.fengche.lib.car.view.carparam.presenter.ICarParamConfigPresent;

public class PresentFactory {

    public static ICarParamConfigPresent createPresenter() {
        return new CarParamConfigPresent();
    }
}
