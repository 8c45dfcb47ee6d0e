/*
 * Registers an "open" route on KiriResultRoute.ResultProtocol. Invoking it first gathers the map's
 * contents through RouteParams.collectAll into the "_AllParams_" entry, then calls open with the
 * Context, router id and that collected map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.camera.plugin.KiriResultRoute;

import java.util.List;
import java.util.Map;

import unnamed.RouteParams;

class RouteModules$$kirinShowImage extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // "_AllParams_" is declared with type Map and flagged false, even though invoke fills it
        // itself.
        methods.add(new MethodInfo(this, KiriResultRoute.ResultProtocol.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
            new MethodInfo.ParamInfo("_AllParams_", Map.class, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                // This must run before the read below, because it overwrites any "_AllParams_" the
                // caller supplied with RouteParams' result over the same map.
                methodParams.put("_AllParams_", RouteParams.collectAll(methodParams));
                // The map handed to collectAll still holds the null-keyed Context and
                // "__RouterId__", because nothing is removed before that call.
                KiriResultRoute.ResultProtocol.open(
                        (Context)methodParams.get(null), 
                        (Integer)methodParams.get("__RouterId__"), 
                        (Map)methodParams.get("_AllParams_")
                );
                return Void.TYPE;
            }
        });
    }
}
