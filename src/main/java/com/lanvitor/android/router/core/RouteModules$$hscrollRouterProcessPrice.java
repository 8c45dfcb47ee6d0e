/*
 * Registers two routes on PriceLibHsRouterReceiver. "hscrollRouterSetPricelibResult" forwards
 * brand, series and model, their ...Name values and vin to setScanInfo. "hscrollRouterPriceHome"
 * forwards the same seven values plus a models string to goPriceHome. Both read the Context from
 * the map's null key and return Void.TYPE, and the two are separate MethodInfo objects in the same
 * list, told apart by their route-name strings.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.price.router.PriceLibHsRouterReceiver;

import java.util.List;
import java.util.Map;

class RouteModules$$hscrollRouterProcessPrice extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // Declares the same seven String parameters, all flagged false, as the car-library scan
        // route; only the receiver class and the route name differ.
        methods.add(new MethodInfo(this, PriceLibHsRouterReceiver.class, false, Void.TYPE, "hscrollRouterSetPricelibResult", new MethodInfo.ParamInfo[]{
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
                // Every argument is a String, so the compiler cannot catch a swapped key, and the
                // order must follow setScanInfo's parameter list exactly.
                PriceLibHsRouterReceiver.setScanInfo(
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

        // Adds an eighth parameter, "models", which is separate from the singular "model" above;
        // mixing up the two keys would pass the wrong string with no error.
        methods.add(new MethodInfo(this, PriceLibHsRouterReceiver.class, false, Void.TYPE, "hscrollRouterPriceHome", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("brand", String.class, false),
            new MethodInfo.ParamInfo("brandName", String.class, false),
            new MethodInfo.ParamInfo("series", String.class, false),
            new MethodInfo.ParamInfo("seriesName", String.class, false),
            new MethodInfo.ParamInfo("model", String.class, false),
            new MethodInfo.ParamInfo("modelName", String.class, false),
            new MethodInfo.ParamInfo("vin", String.class, false),
            new MethodInfo.ParamInfo("models", String.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                // "models" goes last, after vin, in the same position the ParamInfo list declares
                // it.
                PriceLibHsRouterReceiver.goPriceHome(
                    (Context)methodParams.get(null), 
                    (String)methodParams.get("brand"), 
                    (String)methodParams.get("brandName"), 
                    (String)methodParams.get("series"), 
                    (String)methodParams.get("seriesName"), 
                    (String)methodParams.get("model"), 
                    (String)methodParams.get("modelName"), 
                    (String)methodParams.get("vin"), 
                    (String)methodParams.get("models")
                );
                return Void.TYPE;

            }
        });
    }
}
