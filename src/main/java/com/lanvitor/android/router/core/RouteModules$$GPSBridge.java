package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.fengche.router.JarvisWebViewRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$GPSBridge extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.JarvisWebViewRouter$GPSBridgeRouter, called by the H5 container's GPSBridge
        methodList.add(new MethodInfo(RouteModules$$GPSBridge.this, JarvisWebViewRouter.GPSBridgeRouter.class, false, void.class, "bridge"
        , new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("tower", JarvisWebviewData.class, false), new MethodInfo.ParamInfo("routerCallBackList", List.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                JarvisWebViewRouter.GPSBridgeRouter.bridge((Context) params.get(null), (JarvisWebviewData) params.get("tower"), (List) params.get("routerCallBackList"));
                return void.class;
            }
        });
    }
}
