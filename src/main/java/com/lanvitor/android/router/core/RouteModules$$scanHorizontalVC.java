/*
 * Registers one entry that calls RouterRev.GoVinScan.goVinScan with the context under the null
 * key, the __RouterId__ and a fromIdentifier string taken from the params map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterRev;

import java.util.List;
import java.util.Map;

class RouteModules$$scanHorizontalVC extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // Both declared keys carry a false flag here. fromIdentifier is String, whereas
        // __RouterId__ is primitive int and is cast back through Integer.
        methodInfoList.add(new MethodInfo(this, RouterRev.GoVinScan.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("fromIdentifier", String.class, false)}) {
            public Object invoke(Map<String, Object> params) {
                RouterRev.GoVinScan.goVinScan((Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("fromIdentifier"));
                return void.class;
            }
        });
    }
}
