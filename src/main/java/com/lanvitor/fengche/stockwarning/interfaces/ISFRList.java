/*
 * Callback pair for a request that returns a single CarData or fails without details.
 */
package com.lanvitor.fengche.stockwarning.interfaces;

import com.lanvitor.fengche.stockwarning.model.CarData;

public interface ISFRList {
    void onSuccess(CarData carData);

    void onFailed();
}
