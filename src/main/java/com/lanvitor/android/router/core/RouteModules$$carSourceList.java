/*
 * Registers one route entry that passes a Context, a params string and an isHome Integer from a
 * parameter map to CarSourceRouteConfig.openCarSourceList, without any router id.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.newsourcecar.CarSourceRouteConfig;

import java.util.List;
import java.util.Map;

class RouteModules$$carSourceList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, CarSourceRouteConfig.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("params", String.class, true), new MethodInfo.ParamInfo("isHome", Integer.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                // isHome must be stored as an Integer, because a Boolean or String there fails the
                // cast.
                CarSourceRouteConfig.openCarSourceList((Context) map.get(null), (String) map.get("params"), (Integer) map.get("isHome"));
                return Void.TYPE;
            }
        });
    }
}
