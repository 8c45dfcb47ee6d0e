package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CarBrandNativeRouter;

import java.util.List;
import java.util.Map;

/**
 * Registers the brand picker the marketing car lists open ("carBrandNative").
 */
class RouteModules$$carBrandNative extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, CarBrandNativeRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("carType", String.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                CarBrandNativeRouter.open((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("carType"));
                return Void.TYPE;
            }
        });
    }
}
