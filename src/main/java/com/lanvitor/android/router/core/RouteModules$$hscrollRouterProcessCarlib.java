/*
 * Registers the "hscrollRouterSetCarlibResult" route on CarLibHsRouterReceiver, which passes
 * brand, series and model values, each followed by its matching ...Name value, plus a vin, to
 * setScanInfo.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.car.router.CarLibHsRouterReceiver;

import java.util.List;
import java.util.Map;

class RouteModules$$hscrollRouterProcessCarlib extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // All seven parameters are String flagged false, and the price-library scan route declares
        // the same seven names in the same order.
        methods.add(new MethodInfo(this, CarLibHsRouterReceiver.class, false, Void.TYPE, "hscrollRouterSetCarlibResult", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("brand", String.class, false),
            new MethodInfo.ParamInfo("brandName", String.class, false),
            new MethodInfo.ParamInfo("series", String.class, false),
            new MethodInfo.ParamInfo("seriesName", String.class, false),
            new MethodInfo.ParamInfo("model", String.class, false),
            new MethodInfo.ParamInfo("modelName", String.class, false),
            new MethodInfo.ParamInfo("vin", String.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                // Argument order must match setScanInfo, with each value before its ...Name
                // partner and vin last; swapping two String keys here would still compile but
                // would put values in the wrong positions.
                CarLibHsRouterReceiver.setScanInfo(
                    (Context)methodParams.get(null), 
                    (String)methodParams.get("brand"), 
                    (String)methodParams.get("brandName"), 
                    (String)methodParams.get("series"), 
                    (String)methodParams.get("seriesName"), 
                    (String)methodParams.get("model"), 
                    (String)methodParams.get("modelName"), 
                    (String)methodParams.get("vin")
                );
                return Void.TYPE;
            }
        });
    }
}
