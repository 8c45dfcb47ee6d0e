/*
 * Registers a "bridge" route on JarvisWebViewRouter.CapturePicBridgeRouter that forwards the
 * caller's Context, a JarvisWebviewData under "tower" and a callback list under
 * "routerCallBackList" to its static bridge method.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.fengche.router.JarvisWebViewRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$CapturePicBridge extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.JarvisWebViewRouter;
        methodList.add(new MethodInfo(RouteModules$$CapturePicBridge.this,JarvisWebViewRouter.CapturePicBridgeRouter.class, false, void.class, "bridge"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("tower", JarvisWebviewData.class, false),new MethodInfo.ParamInfo("routerCallBackList", List.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // The raw List cast does not check element types; only a value that is not a List
                // fails here, with ClassCastException.
                JarvisWebViewRouter.CapturePicBridgeRouter.bridge((Context)params.get(null),(JarvisWebviewData) params.get("tower"),(List) params.get("routerCallBackList"));
                return void.class;
            }
        });
    }
}
