/*
 * Registers a route named "get" that passes the caller's Context and the "__RouterId__" value to
 * CYPInstalled.checkAppInstalled, then returns void.class.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CYPInstalled;

import java.util.List;
import java.util.Map;

class RouteModules$$CYPInstalled extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        methodList.add(new MethodInfo(RouteModules$$CYPInstalled.this,CYPInstalled.class, false, void.class, "get"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // "__RouterId__" is declared as int.class but read with an Integer cast, so the
                // map must hold a boxed Integer under that key.
                CYPInstalled.checkAppInstalled((Context)params.get(null),(Integer) params.get("__RouterId__"));
                return void.class;
            }
        });
    }
}
