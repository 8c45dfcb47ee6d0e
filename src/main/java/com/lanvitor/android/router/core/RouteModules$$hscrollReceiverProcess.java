/*
 * Registers a route named "hscrollReceiverGoConfig" on HsScrollRouterReceiver that forwards
 * enterType, vinCode, carModels and reqCode, along with the Context, to openConfig.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.hscroll.router.HsScrollRouterReceiver;

import java.util.List;
import java.util.Map;

class RouteModules$$hscrollReceiverProcess extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // enterType and reqCode are declared as primitive Integer.TYPE but read back with an
        // Integer cast, because the map holds boxed values.
        methods.add(new MethodInfo(this, HsScrollRouterReceiver.class, false, Void.TYPE, "hscrollReceiverGoConfig", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("enterType", Integer.TYPE, false),
            new MethodInfo.ParamInfo("vinCode", String.class, false),
            new MethodInfo.ParamInfo("carModels", String.class, false),
            new MethodInfo.ParamInfo("reqCode", Integer.TYPE, false),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // The route name and the called method name differ, so a search for callers of
                // openConfig will not turn up the "hscrollReceiverGoConfig" string.
                HsScrollRouterReceiver.openConfig(
                    (Context)methodParams.get(null), 
                    (Integer)methodParams.get("enterType"), 
                    (String)methodParams.get("vinCode"), 
                    (String)methodParams.get("carModels"), 
                    (Integer)methodParams.get("reqCode")
                );
                return Void.TYPE;

            }
        });
    }
}
