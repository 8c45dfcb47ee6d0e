package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;

import java.util.List;
import java.util.Map;

class RouteModules$$BrowsePicBridge extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
        methodList.add(new MethodInfo(RouteModules$$BrowsePicBridge.this,SCCTowerActivity.class, false, void.class, "bridge"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("tower", Tower.class, false),new MethodInfo.ParamInfo("routerCallBackList", List.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                SCCTowerActivity.actionBrowserPicTower((Context)params.get(null),(Tower) params.get("tower"));
                return void.class;
            }
        });
    }
}
