/*
 * Registers an "open" route on PMFilterReceiver that passes the Context, the router id and eleven
 * strings to toPMFilter. The strings are brand, series and model codes and names, the VIN, and
 * province and city codes and names.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.PMFilterReceiver;

import java.util.List;
import java.util.Map;

/**
 * 车辆筛选
 */
class RouteModules$$PMFilter extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.PMFilterReceiver;
        methodList.add(new MethodInfo(RouteModules$$PMFilter.this,PMFilterReceiver.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),new MethodInfo.ParamInfo("brandCode", String.class, true),new MethodInfo.ParamInfo("brandName", String.class, true),new MethodInfo.ParamInfo("seriesCode", String.class, true),new MethodInfo.ParamInfo("seriesName", String.class, true),new MethodInfo.ParamInfo("modelCode", String.class, true),new MethodInfo.ParamInfo("modelName", String.class, true),new MethodInfo.ParamInfo("vinNumber", String.class, true),new MethodInfo.ParamInfo("provinceCode", String.class, true),new MethodInfo.ParamInfo("provinceName", String.class, true),new MethodInfo.ParamInfo("cityCode", String.class, true),new MethodInfo.ParamInfo("cityName", String.class, true)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // Here each code comes before its name, including provinceCode before
                // provinceName, which is the reverse of the price-detail route. A missing key
                // passes null for that string.
                PMFilterReceiver.toPMFilter((Context)params.get(null),(Integer) params.get("__RouterId__"),(String) params.get("brandCode"),(String) params.get("brandName"),(String) params.get("seriesCode"),(String) params.get("seriesName"),(String) params.get("modelCode"),(String) params.get("modelName"),(String) params.get("vinNumber"),(String) params.get("provinceCode"),(String) params.get("provinceName"),(String) params.get("cityCode"),(String) params.get("cityName"));
                return void.class;
            }
        });
    }
}
