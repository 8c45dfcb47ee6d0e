/*
 * Registers one route, "open", on RouterRev.GetGPS; invoking it takes the Context and router id
 * out of the parameter map and calls getGps, returning nothing.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterRev;

import java.util.List;
import java.util.Map;

class RouteModules$$getGPS extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, RouterRev.GetGPS.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // The Context is read from the map's null key rather than from a named entry.
                RouterRev.GetGPS.getGps(
                    (Context)methodParams.get(null), 
                    (Integer)methodParams.get("__RouterId__")
                );

                return Void.TYPE;
            }
        });
    }
}
