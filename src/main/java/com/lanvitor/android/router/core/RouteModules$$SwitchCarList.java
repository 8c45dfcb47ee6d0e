/*
 * Registers a route entry named handle on SwitchCarListRouter that passes the Context and one
 * String, looked up under the key params, to switchCarList.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.SwitchCarListRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$SwitchCarList extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, SwitchCarListRouter.class,
            false, void.class, "handle",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("params", String.class, false)}) {
            // The map argument is itself named params, so params.get("params") reads the single
            // entry of that name, not the whole map.
            @Override public Object invoke(Map<String, Object> params) {
                SwitchCarListRouter.switchCarList(
                    (Context) params.get(null),
                    (java.lang.String) params.get("params")
                );
                return void.class;
            }
        });
    }
}
