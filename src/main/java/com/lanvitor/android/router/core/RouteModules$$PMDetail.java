/*
 * Registers an "open" route on RouterCarDetailRev.GoPriceDetail that passes the Context and twelve
 * strings to toPriceDetail. The strings describe brand, series and model, province and city, plate
 * time, store and mileage.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

/**
 * 价格详情
 */
class RouteModules$$PMDetail extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.RouterCarDetailRev$GoPriceDetail;
        methodList.add(new MethodInfo(RouteModules$$PMDetail.this,RouterCarDetailRev.GoPriceDetail.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("brandCode", String.class, false),new MethodInfo.ParamInfo("seriesCode", String.class, false),new MethodInfo.ParamInfo("modelCode", String.class, false),new MethodInfo.ParamInfo("modelName", String.class, false),new MethodInfo.ParamInfo("provinceName", String.class, false),new MethodInfo.ParamInfo("provinceCode", String.class, false),new MethodInfo.ParamInfo("cityCode", String.class, false),new MethodInfo.ParamInfo("cityName", String.class, false),new MethodInfo.ParamInfo("plateTime", String.class, false),new MethodInfo.ParamInfo("store", String.class, false),new MethodInfo.ParamInfo("storeName", String.class, false),new MethodInfo.ParamInfo("mileage", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // Arguments are positional and the name/code order is not uniform. For example,
                // provinceName comes before provinceCode but cityCode before cityName, so an edit
                // that swaps any pair would pass the wrong values without a type error.
                RouterCarDetailRev.GoPriceDetail.toPriceDetail((Context)params.get(null),(String) params.get("brandCode"),(String) params.get("seriesCode"),(String) params.get("modelCode"),(String) params.get("modelName"),(String) params.get("provinceName"),(String) params.get("provinceCode"),(String) params.get("cityCode"),(String) params.get("cityName"),(String) params.get("plateTime"),(String) params.get("store"),(String) params.get("storeName"),(String) params.get("mileage"));
                return void.class;
            }
        });
    }
}
