/*
 * Registers one route entry that passes a Context and the router id from a parameter map to
 * CityAndShopRev.RouterCityAndShop.openRouterCityAndShop.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CityAndShopRev;

import java.util.List;
import java.util.Map;

class RouteModules$$chooseCityAndShopRn extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, CityAndShopRev.RouterCityAndShop.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                // No other keys are read, so extra values in the map are ignored.
                CityAndShopRev.RouterCityAndShop.openRouterCityAndShop((Context) map.get(null), (Integer) map.get("__RouterId__"));
                return Void.TYPE;
            }
        });
    }
}
