/*
 * Registers an "open" route on CarDetailParameterConfigRouter that hands the Context, the router
 * id and a "carId" string to carDetailParamConfig.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.car.router.CarDetailParameterConfigRouter;

import java.util.List;
import java.util.Map;

/**
 * CarDetailParameterConfig添加路由
 */
class RouteModules$$CarDetailParameterConfig extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.lib.car.router.CarDetailParameterConfigRouter;
        methodList.add(new MethodInfo(RouteModules$$CarDetailParameterConfig.this,CarDetailParameterConfigRouter.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),new MethodInfo.ParamInfo("carId", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // Arguments go in the target's order: Context, router id, then carId; a
                // non-Integer id or non-String carId throws ClassCastException.
                CarDetailParameterConfigRouter.carDetailParamConfig((Context)params.get(null),(Integer) params.get("__RouterId__"),(String) params.get("carId"));
                return void.class;
            }
        });
    }
}
