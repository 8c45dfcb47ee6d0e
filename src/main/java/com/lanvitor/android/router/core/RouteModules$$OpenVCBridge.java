/*
 * Registers a "bridge" route on JarvisWebViewRouter.OpenVCBridgeRouter that passes the Context, a
 * "protocol" string, a JarvisWebviewData "tower" and a "routerCallBackList" list to its bridge
 * method.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.fengche.router.JarvisWebViewRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$OpenVCBridge extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.JarvisWebViewRouter;
        methodList.add(new MethodInfo(RouteModules$$OpenVCBridge.this,JarvisWebViewRouter.OpenVCBridgeRouter.class, false, void.class, "bridge"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("protocol", String.class, false),new MethodInfo.ParamInfo("tower", JarvisWebviewData.class, false),new MethodInfo.ParamInfo("routerCallBackList", List.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // protocol goes in before tower, matching the array order; routerCallBackList is a
                // raw List whose elements are not checked.
                JarvisWebViewRouter.OpenVCBridgeRouter.bridge((Context)params.get(null),(String) params.get("protocol"),(JarvisWebviewData) params.get("tower"),(List) params.get("routerCallBackList"));
                return void.class;
            }
        });
    }
}
