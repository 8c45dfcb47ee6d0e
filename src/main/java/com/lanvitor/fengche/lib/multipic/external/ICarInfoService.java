package com.lanvitor.fengche.lib.multipic.external;

import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;

import java.util.List;

/**
 * Source of car data for the picture screens; results arrive through DataCallback rather than
 * return values, so callers must not assume the data is ready when a call returns.
 */
public interface ICarInfoService {
    /**
     * 获取单个车源信息
     *
     * @param carId     车源id
     * @param cacheFirst true - 使用缓存数据，false - 使用最新数据
     * @param callback  request callback
     */
    void onGetSingleCarInfo(String carId, boolean cacheFirst, DataCallback<CarInfo> callback);

    /**
     * 获取多个车源信息
     *
     * @param carIds    多个车源id集合（可能只有一个）
     * @param cacheFirst true - 使用缓存数据，false - 使用最新数据
     * @param showType  展示类型
     * @param callback  request callback
     */
    void onGetMultiCarsInfo(List<String> carIds, boolean cacheFirst, String showType, DataCallback<MultiCarsInfo> callback);

}
