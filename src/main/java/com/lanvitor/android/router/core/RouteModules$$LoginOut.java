/*
 * Registers an "open" route on RouterRev.GoLoginOut that calls goLoginOut with only the caller's
 * Context.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterRev;

import java.util.List;
import java.util.Map;

class RouteModules$$LoginOut extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.RouterRev$GoLoginOut;
        methodList.add(new MethodInfo(RouteModules$$LoginOut.this,RouterRev.GoLoginOut.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[0]) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // The Context comes from the null key; a non-Context value there throws
                // ClassCastException.
                RouterRev.GoLoginOut.goLoginOut((Context)params.get(null));
                return void.class;
            }
        });
    }
}
