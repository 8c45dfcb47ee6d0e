/*
 * Loads label pictures from MarketClient and passes the PicLabel's item list, or the failure,
 * straight to the caller's callback. The single-car request is used when exactly one car id is
 * given, and the multi-car request otherwise.
 */
package com.lanvitor.fengche.lib.multipic.defaultimpl;

import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicLabel;
import com.lanvitor.fengche.lib.multipic.external.AddLabelsListener;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.network.MarketClient;

import java.util.List;

/**
 * 标注服务默认实现
 */
public class DefaultAddLabelsListener implements AddLabelsListener {

    @Override
    public void onAddLabels(List<String> carIds, boolean isTangeche, DataCallback<List<Label>> callback) {
        // Exactly one id sends that id, e.g. ["a"] calls getCarLabelPics("a"). Any other size,
        // e.g. ["a","b"], calls getMultiCarsLabelPics, which receives only isTangeche and none of
        // the ids.
        if (carIds.size() == 1) {
            //标注单车标签图
            loadCarLabels(carIds.get(0), callback);
        } else {
            //标注多车标签图
            loadMultiCarsLabels(isTangeche, callback);
        }
    }

    /**
     * 获取单车标签图
     *
     * @param carId    车辆ID
     * @param callback 回调
     */
    private void loadCarLabels(String carId, final DataCallback<List<Label>> callback) {
        MarketClient.getCarLabelPics(carId, new DataCallback<PicLabel>() {

            @Override
            public void onSuccess(PicLabel data) {
                dispatchLabels(data);
            }

            /**
             * 数据解析
             * @param data 获取的标签图数据
             */
            public void dispatchLabels(PicLabel data) {
                // Only the items list reaches the caller; any other PicLabel fields are dropped.
                callback.onSuccess(data.getItems());
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                callback.onFailure(msg, e);
            }
        });
    }

    private void loadMultiCarsLabels(boolean tangeche, final DataCallback<List<Label>> callback) {
        MarketClient.getMultiCarsLabelPics(tangeche, new DataCallback<PicLabel>() {

            @Override
            public void onSuccess(PicLabel data) {
                dispatchLabels(data);
            }

            public void dispatchLabels(PicLabel data) {
                callback.onSuccess(data.getItems());
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // Message and throwable are passed through unchanged.
                callback.onFailure(msg, e);
            }
        });
    }

}
