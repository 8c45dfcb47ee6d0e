/*
 * Registers an "open" route on OpenMaintenanceWebvRouter.RouterInWebv that calls
 * openMaintenanceWebv with the Context, router id, url and recordId from the parameter map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.OpenMaintenanceWebvRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$maintenanceWebv extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // Declares the same three parameters as the insurance webview route; only the router class
        // and the static method called differ.
        methods.add(new MethodInfo(this, OpenMaintenanceWebvRouter.RouterInWebv.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
            new MethodInfo.ParamInfo("url", String.class, false),
            new MethodInfo.ParamInfo("recordId", String.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // Each value is fetched by its exact key, so a caller who spells it "recordID" or
                // any other way leaves recordId null.
                OpenMaintenanceWebvRouter.RouterInWebv.openMaintenanceWebv(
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
