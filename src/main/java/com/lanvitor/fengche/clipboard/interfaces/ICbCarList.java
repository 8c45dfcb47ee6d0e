/*
 * Callback contract a car-list Activity implements to receive a page of car search results, or the
 * request error.
 */
package com.lanvitor.fengche.clipboard.interfaces;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.findcar.CarAndCount;

/**
 * 剪贴板 打开的车辆列表对象
 * <p>
 */

public interface ICbCarList {

    void onSuccess(CarAndCount carAndCount);

    void onFailed(ResponseError error);

}
