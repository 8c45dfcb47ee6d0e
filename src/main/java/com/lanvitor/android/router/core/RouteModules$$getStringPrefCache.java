/*
 * Registers a "get" route on CacheRouter.PrefStringCacheRouterGet that reads a string through
 * getPrefCacheData and returns that value as the route result.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CacheRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$getStringPrefCache extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, CacheRouter.PrefStringCacheRouterGet.class, false, String.class, "get", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("prefKey", String.class, false),
            new MethodInfo.ParamInfo("default", String.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // Both values are looked up by name, so "prefKey" and "default" must be the exact
                // map keys; a value of another type under either key fails the String cast with
                // ClassCastException.
                return CacheRouter.PrefStringCacheRouterGet.getPrefCacheData(
                    (Context)methodParams.get(null), 
                    (String)methodParams.get("prefKey"), 
                    (String)methodParams.get("default")
                );

            }
        });
    }
}
