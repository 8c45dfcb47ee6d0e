package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.vc.ModuleHandlerBridgeImpl;

import java.util.List;
import java.util.Map;

class RouteModules$$moduleHandler extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.fcwebviewlibrary.bridge.vc.ModuleHandlerBridgeImpl;
        methodList.add(new MethodInfo(RouteModules$$moduleHandler.this,ModuleHandlerBridgeImpl.class, false, void.class, "bridge"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("protocol", String.class, false),new MethodInfo.ParamInfo("tower", Tower.class, false),new MethodInfo.ParamInfo("routerCallBackList", List.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                Context context = (Context) params.get(null);
                new ModuleHandlerBridgeImpl(context).moduleHandler(context,(String) params.get("protocol"),(Tower) params.get("tower"),(List) params.get("routerCallBackList"));
                return void.class;
            }
        });
    }
}
