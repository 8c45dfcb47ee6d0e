/*
 * Registers two CameraPluginCenter routes, "open" and "open.present", with the same parameter
 * list. Each invoke first stores RouteParams.collectAll(params) back into params under
 * "_AllParams_", then passes the Context, router id and that map to startCamera or openPresent
 * respectively.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.camera.CameraPluginCenter;

import java.util.List;
import java.util.Map;

import unnamed.RouteParams;

class RouteModules$$Kirin extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.android.sdk.camera.CameraPluginCenter;
        methodList.add(new MethodInfo(RouteModules$$Kirin.this,CameraPluginCenter.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),new MethodInfo.ParamInfo("_AllParams_", Map.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // This put has to come before the get on the next line, which reads "_AllParams_"
                // back. It writes into the caller's map, so the entry is still there after invoke
                // returns.
                params.put("_AllParams_",RouteParams.collectAll(params));
                CameraPluginCenter.startCamera((Context)params.get(null),(Integer) params.get("__RouterId__"),(Map) params.get("_AllParams_"));
                return void.class;
            }
        });
        // origin: com.lanvitor.android.sdk.camera.CameraPluginCenter;
        methodList.add(new MethodInfo(RouteModules$$Kirin.this,CameraPluginCenter.class, false, void.class, "open.present"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),new MethodInfo.ParamInfo("_AllParams_", Map.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                params.put("_AllParams_",RouteParams.collectAll(params));
                CameraPluginCenter.openPresent((Context)params.get(null),(Integer) params.get("__RouterId__"),(Map) params.get("_AllParams_"));
                return void.class;
            }
        });
    }
}
