/*
 * Registers an "open" route on HsScrollRouterReceiver.ScanResultRouter that passes the Context,
 * router id, an Integer "type", a "vinNumber" string and a "modelCodes" string array to its static
 * open method.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.hscroll.router.HsScrollRouterReceiver;

import java.util.List;
import java.util.Map;

/**
 * 扫码结果
 */
class RouteModules$$DFCScanResult extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.lib.hscroll.router.HsScrollRouterReceiver;
        methodList.add(new MethodInfo(RouteModules$$DFCScanResult.this,HsScrollRouterReceiver.ScanResultRouter.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),new MethodInfo.ParamInfo("type", Integer.class, false),new MethodInfo.ParamInfo("vinNumber", String.class, false),new MethodInfo.ParamInfo("modelCodes", String[].class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // modelCodes must already be a String[]; a List or other collection under that key
                // throws ClassCastException on this cast.
                HsScrollRouterReceiver.ScanResultRouter.open((Context)params.get(null),(Integer) params.get("__RouterId__"),(Integer) params.get("type"),(String) params.get("vinNumber"),(String[]) params.get("modelCodes"));
                return void.class;
            }
        });
    }
}
