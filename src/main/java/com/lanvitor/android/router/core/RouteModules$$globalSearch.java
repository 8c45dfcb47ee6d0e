/*
 * Registers the "open.present" route on GlobalSearchRouter.RouterOpenGlobalSearch, which forwards
 * a Context, a router id, a numeric toWhere and five strings to toGlobalSearch. The parameter list
 * describes what the route accepts, while invoke reads each value back from the map by name, so
 * the declaration order and the call order can differ.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.GlobalSearchRouter;

import java.util.List;
import java.util.Map;

/**
 * Only "__RouterId__" is a primitive Integer.TYPE flagged false; the other six parameters are
 * boxed or String types flagged true.
 */
class RouteModules$$globalSearch extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // The router takes them as its enterType, store, storeName, city and cityName; keyword comes last.
        methods.add(new MethodInfo(this, GlobalSearchRouter.RouterOpenGlobalSearch.class, false, Void.TYPE, "open.present", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
            new MethodInfo.ParamInfo("toWhere", Integer.class, true),
            new MethodInfo.ParamInfo("keyword", String.class, true),
            new MethodInfo.ParamInfo("store", String.class, true),
            new MethodInfo.ParamInfo("storeName", String.class, true),
            new MethodInfo.ParamInfo("cityCode", String.class, true),
            new MethodInfo.ParamInfo("cityName", String.class, true),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // An absent key makes get return null, and a null passes through these casts
                // unchanged.
                GlobalSearchRouter.RouterOpenGlobalSearch.toGlobalSearch(
                    (Context)methodParams.get(null), 
                    (Integer)methodParams.get("__RouterId__"), 
                    (Integer)methodParams.get("toWhere"), 
                    (String)methodParams.get("store"), 
                    (String)methodParams.get("storeName"), 
                    (String)methodParams.get("cityCode"), 
                    (String)methodParams.get("cityName"), 
                    (String)methodParams.get("keyword")
                );

                // Void.TYPE is returned as the result marker, matching the Void.TYPE return type
                // declared for this route.
                return Void.TYPE;
            }
        });

    }
}
