/*
 * Registers an "open" route on OpenInsWebvRouter.RouterInWebv that calls openInwebv with the
 * Context, router id, a url and a recordId taken from the parameter map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.OpenInsWebvRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$insuranceWebv extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // url and recordId are both String flagged false, and the maintenance webview route
        // declares the same three parameters but targets a different router class.
        methods.add(new MethodInfo(this, OpenInsWebvRouter.RouterInWebv.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
            new MethodInfo.ParamInfo("url", String.class, false),
            new MethodInfo.ParamInfo("recordId", String.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // A missing url or recordId arrives as null, because Map.get returns null and
                // casting null succeeds.
                OpenInsWebvRouter.RouterInWebv.openInwebv(
                    (Context)methodParams.get(null), 
                    (Integer)methodParams.get("__RouterId__"), 
                    (String)methodParams.get("url"), 
                    (String)methodParams.get("recordId")
                );
                return Void.TYPE;
            }
        });
    }
}
