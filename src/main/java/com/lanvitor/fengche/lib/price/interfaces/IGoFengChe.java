/*
 * Navigation contract with one Context-taking method per destination: vehicle location,
 * assessment, customer requests, nationwide car lists and details, union car lists and details,
 * WeiBao, VIN model lookup and car recording. Assessment and car recording both take a
 * ChoiceParamsBean, so the current evaluation parameters travel with those calls.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import android.content.Context;

import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;

/**
 * Also inherits the H5 and native detail, list, protocol and event-tracking methods of
 * IGoMainBase.
 */
public interface IGoFengChe extends IGoMainBase {
    /**
     * 车辆定位
     */
    void goCarLocation(Context context, String carId, String vin, int isshowgps);

    /**
     * 去评估
     */
    void goCreateAssess(Context context, ChoiceParamsBean choiceParamsBean);

    /**
     * 跳转到客户需求
     */
    void goCustomeRequest(Context context, String brandCode, String seriesCode);

    /**
     * 跳转到全国车源(车源销售)
     */
    void goQuanGuoCarList(Context context, String brandCode, String seriesCode, String brandName, String seriseName);

    /**
     * 跳转到车源详情(车源销售)
     */
    void goQuanGuoCarDetail(Context context, String vin, String mmv_seriesCode, String mmv_brandCode);

    /**
     * 跳转到联合车源列表
     */
    void goUnionCarList(Context context, String brandCode, String seriesCode, String souonTimeBegin, String solonTimeEnd);

    /**
     * 跳转到车源详情
     */
    void goUnionCarDetai(Context context, String storeCode, String vehicleId);

    /**
     * 跳转到微保
     */
    void goWeiBao(Context context, String phone, String vin, String plateNum);

    /**
     * 通过VIN查询车型
     */
    void getMoreModelsByVin(Context context, String vinCode, String desc);

    /**
     * 跳转到录车页面
     */

    void goRecordCar(Context context, ChoiceParamsBean choiceParamsBean);
}
