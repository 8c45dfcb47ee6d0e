/*
 * Registers a "handle" route on BasicToast that passes the Context and an "info" string to
 * BasicToast.toast.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.List;
import java.util.Map;

class RouteModules$$FCToast extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
        methodList.add(new MethodInfo(RouteModules$$FCToast.this,BasicToast.class, false, void.class, "handle"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("info", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // info is read with a String cast; a missing key gives null, which is passed on
                // unchanged.
                BasicToast.toast((Context)params.get(null),(String) params.get("info"));
                return void.class;
            }
        });
    }
}
