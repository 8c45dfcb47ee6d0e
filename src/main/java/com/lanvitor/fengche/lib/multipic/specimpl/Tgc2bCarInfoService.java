/*
 * Supplies car info for the Tgc2b variant by passing each request to Tgc2bCarPicClient. The
 * client's success or failure is relayed unchanged to the caller's callback, which therefore must
 * be non-null.
 */
package com.lanvitor.fengche.lib.multipic.specimpl;

import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.external.ICarInfoService;
import com.lanvitor.fengche.lib.multipic.network.Tgc2bCarPicClient;

import java.util.List;

public class Tgc2bCarInfoService implements ICarInfoService {
    /**
     * Only the car id is sent to the client; isTangeche is not passed on.
     */
    @Override
    public void onGetSingleCarInfo(String carId, boolean isTangeche, final DataCallback<CarInfo> callback) {
        Tgc2bCarPicClient.getCarShareContent(carId, new DataCallback<CarInfo>() {
            @Override
            public void onSuccess(CarInfo carInfo) {
                callback.onSuccess(carInfo);
            }

            @Override
            public void onFailure(String msg, Throwable error) {
                callback.onFailure(msg, error);
            }
        });
    }

    @Override
    public void onGetMultiCarsInfo(List<String> carIds, boolean isTangeche, String isSync, final DataCallback<MultiCarsInfo> callback) {
        // The client's second argument is always true here, whatever isTangeche the caller gave;
        // the ids and isSync are passed through as received.
        Tgc2bCarPicClient.getMultiCarsShareContent(carIds, true, isSync, new DataCallback<MultiCarsInfo>() {
            @Override
            public void onSuccess(MultiCarsInfo multiCarsInfo) {
                callback.onSuccess(multiCarsInfo);
            }

            @Override
            public void onFailure(String msg, Throwable error) {
                callback.onFailure(msg, error);
            }
        });
    }

}
