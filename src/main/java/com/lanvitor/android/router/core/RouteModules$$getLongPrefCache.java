/*
 * Registers a "get" route on CacheRouter.PrefLongCacheRouterGet whose result, typed Long, is
 * whatever savePrefCacheData returns for the given Context, prefKey and default.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CacheRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$getLongPrefCache extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, CacheRouter.PrefLongCacheRouterGet.class, false, Long.class, "get", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("prefKey", String.class, false),
            new MethodInfo.ParamInfo("default", Long.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // Unlike the void routes, this static call's return value is handed straight back
                // as the route result; a missing "default" entry arrives as null, because Map.get
                // returns null and the cast keeps it.
                return CacheRouter.PrefLongCacheRouterGet.savePrefCacheData(
                    (Context)methodParams.get(null), 
                    (String)methodParams.get("prefKey"), 
                    (Long)methodParams.get("default")
                );

            }
        });
    }
}
