/*
 * Registers a "grab" route on RouteUtil.GrabCarRouter that passes the Context and a clueId string
 * to grabCar, and unlike most routes here it declares no "__RouterId__" parameter.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.grabCar.route.RouteUtil;

import java.util.List;
import java.util.Map;

class RouteModules$$grabCar extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, RouteUtil.GrabCarRouter.class, false, Void.TYPE, "grab", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("clueId", String.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                // clueId is the only named entry read; a non-String value there throws
                // ClassCastException.
                RouteUtil.GrabCarRouter.grabCar(
                    (Context)methodParams.get(null), 
                    (String)methodParams.get("clueId")
                );
                return Void.TYPE;
            }
        });
    }
}
