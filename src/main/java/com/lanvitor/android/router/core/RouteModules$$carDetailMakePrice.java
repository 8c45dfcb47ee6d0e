/*
 * Registers one route entry that reads a Context, the router id and fourteen string values about a
 * car and its location from a parameter map. It passes them all to
 * RouterCarDetailRev.Price.openPrice.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$carDetailMakePrice extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // The province pair lists code before name, but the city pair lists name before code, and
        // carId comes last. All fourteen values are String, so invoke must mirror this exact order
        // or values silently land in the wrong slots.
        list.add(new MethodInfo(this, RouterCarDetailRev.Price.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("brandCode", String.class, false), new MethodInfo.ParamInfo("seriesCode", String.class, false), new MethodInfo.ParamInfo("modelCode", String.class, false), new MethodInfo.ParamInfo("modelName", String.class, false), new MethodInfo.ParamInfo("provinceCode", String.class, true), new MethodInfo.ParamInfo("provinceName", String.class, true), new MethodInfo.ParamInfo("cityName", String.class, true), new MethodInfo.ParamInfo("cityCode", String.class, true), new MethodInfo.ParamInfo("plateTime", String.class, true), new MethodInfo.ParamInfo("store", String.class, true), new MethodInfo.ParamInfo("storeName", String.class, true), new MethodInfo.ParamInfo("mileage", String.class, true), new MethodInfo.ParamInfo("assumedPrice", String.class, true), new MethodInfo.ParamInfo("carId", String.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                // Absent keys reach openPrice as null, and the Context comes from the map's null
                // key.
                RouterCarDetailRev.Price.openPrice((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("brandCode"), (String) map.get("seriesCode"), (String) map.get("modelCode"), (String) map.get("modelName"), (String) map.get("provinceCode"), (String) map.get("provinceName"), (String) map.get("cityName"), (String) map.get("cityCode"), (String) map.get("plateTime"), (String) map.get("store"), (String) map.get("storeName"), (String) map.get("mileage"), (String) map.get("assumedPrice"), (String) map.get("carId"));
                return Void.TYPE;
            }
        });
    }
}
