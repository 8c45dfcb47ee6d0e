/*
 * Both count methods return an empty string for any model passed in, and getInstance builds a new
 * helper on each call.
 */
package com.lanvitor.fengche.lib.car.view.record;

import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

public class RecordCarHelper {
    public static RecordCarHelper getInstance() {
        return new RecordCarHelper();
    }

    public String calculatePurchaseFilledCount(CarInforModel carInforModel) {
        return "";
    }

    public String calculatePurchaseAllParamCount(CarInforModel carInfoModel) {

        return "";
    }




}
