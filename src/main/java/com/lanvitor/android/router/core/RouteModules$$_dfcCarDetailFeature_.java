/*
 * Registers a route entry named showShareGuideView on NewFeature.NewFeatureRouter. Its invoke
 * calls no method of that name; it calls start with the Context and __RouterId__.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.pic.router.NewFeature;

import java.util.List;
import java.util.Map;

class RouteModules$$_dfcCarDetailFeature_ extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, NewFeature.NewFeatureRouter.class,
            false, void.class, "showShareGuideView",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("__RouterId__", int.class, false)}) {
            // Both arguments come from the map: the Context under the null key and the router id
            // under __RouterId__, cast to Integer.
            @Override public Object invoke(Map<String, Object> params) {
                NewFeature.NewFeatureRouter.start(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("__RouterId__")
                );
                return void.class;
            }
        });
    }
}
