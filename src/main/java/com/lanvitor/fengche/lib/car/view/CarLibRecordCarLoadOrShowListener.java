/*
 * Declares the operations the car-recording flow delegates: getting the default wholesale contact
 * and the current shop, loading and submitting car details, and starting a scan. Every method
 * returns void, so results come back through the OnHttpCallbackListener passed in or through the
 * nested RecordCarActivity callback type.
 */
package com.lanvitor.fengche.lib.car.view;

import android.content.Context;
import android.view.View;

import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.interfaces.base.BaseHttpLoadListener;

public interface CarLibRecordCarLoadOrShowListener extends BaseHttpLoadListener {
    /**
     * 获取默认经销商联系人
     */
    void getDefaultWholesaleContact(RecordCarActivity.GetDefaultWholesaleContact getDefaultWholesaleContact);

    /**
     * 获取当前经销商
     */
    void recordCarGetCurrentShop(Context context, OnHttpCallbackListener listener);

    /**
     * 加载车辆信息
     */
    void recordCarLoadCarInfo(Context context, String carId, String appraiseCarId, boolean[] always, View carPhotoLayout);

    /**
     * 提交车辆信息
     */
    void recordCarSubmitCarInfo(Context context, String carId, int isRequestFocus, int stayField, OnHttpCallbackListener onHttpCallBackListener);

    /**
     * 扫码
     */
    void go2ScanFromAssess(Context context);
}
