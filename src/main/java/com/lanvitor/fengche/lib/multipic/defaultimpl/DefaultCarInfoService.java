/*
 * Fetches the share copy for one car or several cars from CarPicClient and passes the result, or
 * the failure, unchanged to the caller's callback.
 */
package com.lanvitor.fengche.lib.multipic.defaultimpl;

import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.external.ICarInfoService;
import com.lanvitor.fengche.lib.multipic.network.CarPicClient;

import java.util.List;

/**
 * 营销信息服务默认实现：
 * 获取数据，也即要展示的分享文案信息
 */
public class DefaultCarInfoService implements ICarInfoService {

    @Override
    public void onGetSingleCarInfo(String carId, boolean isTangeche, final DataCallback<CarInfo> callback) {
        // Only carId is sent; isTangeche plays no part in the single-car request.
        CarPicClient.getCarShareContent(carId, new DataCallback<CarInfo>() {

            @Override
            public void onSuccess(CarInfo data) {
                // 数据解析
                dispatchCarInfo(data);
            }

            public void dispatchCarInfo(CarInfo data) {
                // The received CarInfo object goes to the caller as is, with no parsing or
                // copying.
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                callback.onFailure(msg, e);
            }
        });
    }

    @Override
    public void onGetMultiCarsInfo(List<String> carIds, boolean isTangeche, String channel, final DataCallback<MultiCarsInfo> callback) {
        // carIds and isTangeche are forwarded, but channel is not part of the request.
        CarPicClient.getMultiCarsShareContent(carIds, isTangeche, new DataCallback<MultiCarsInfo>() {

            @Override
            public void onSuccess(MultiCarsInfo data) {
                // 数据解析
                dispatchMultiCarsInfo(data);
            }

            public void dispatchMultiCarsInfo(MultiCarsInfo data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // Failures keep their original message and throwable.
                callback.onFailure(msg, e);
            }
        });
    }

}
