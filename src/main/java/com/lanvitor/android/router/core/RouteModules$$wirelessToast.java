package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.WirelessToastRouter;

import java.util.List;
import java.util.Map;

/**
 * Registers the libraries' message toast ("wirelessToast").
 */
class RouteModules$$wirelessToast extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, WirelessToastRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("icon", String.class, true), new MethodInfo.ParamInfo("text", String.class, true), new MethodInfo.ParamInfo("duration", Integer.class, true), new MethodInfo.ParamInfo("qrcodeText", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                WirelessToastRouter.toast((Context) map.get(null), (String) map.get("icon"), (String) map.get("text"), (Integer) map.get("duration"), (Boolean) map.get("qrcodeText"));
                return Void.TYPE;
            }
        });
    }
}
