/*
 * Registers a route entry named open on DuotuOpenRouter.duotuHandler. On invoke it reads six named
 * values plus the Context from the map and passes them by position to openDuotuModule. Only
 * __RouterId__ is flagged false; the other five are flagged true.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.pic.open.DuotuOpenRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RouteModules$$_duotuHandler_ extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // carIds is declared with the raw ArrayList type, so its element type is neither recorded
        // here nor checked by the cast in invoke.
        methods.add(new MethodInfo(this, DuotuOpenRouter.duotuHandler.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("carId", String.class, true),
                new MethodInfo.ParamInfo("carIds", ArrayList.class, true),
                new MethodInfo.ParamInfo("isTangeche", Boolean.class, true),
                new MethodInfo.ParamInfo("platform", String.class, true),
                new MethodInfo.ParamInfo("extraData", String.class, true)}) {
            @Override public Object invoke(Map<String, Object> params) {
                // Arguments reach openDuotuModule by position, so the order here must follow that
                // method's signature; the map lookups themselves are by name and order-free.
                DuotuOpenRouter.duotuHandler.openDuotuModule(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("__RouterId__"),
                    (java.lang.String) params.get("carId"),
                    (java.util.ArrayList) params.get("carIds"),
                    (java.lang.Boolean) params.get("isTangeche"),
                    (java.lang.String) params.get("platform"),
                    (java.lang.String) params.get("extraData")
                );
                return void.class;
            }
        });
    }
}
