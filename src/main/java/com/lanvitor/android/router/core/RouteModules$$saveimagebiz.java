/*
 * Registers one entry whose invoke calls SaveImage.saveImage with the null-key context, the
 * Integer __RouterId__ and the url string from the params map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.SaveImage;

import java.util.List;
import java.util.Map;

class RouteModules$$saveimagebiz extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // __RouterId__ is primitive int with a false flag, while url is a String flagged true.
        // Both are read back by name in invoke.
        methodInfoList.add(new MethodInfo(this, SaveImage.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("url", String.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                SaveImage.saveImage((Context) params.get(null), (Integer) params.get("__RouterId__"), (String) params.get("url"));
                return void.class;
            }
        });
    }
}
