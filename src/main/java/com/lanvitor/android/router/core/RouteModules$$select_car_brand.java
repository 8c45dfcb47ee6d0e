/*
 * Registers one entry that calls SelectBrandRouter.addIntentionCar with the null-key context, the
 * __RouterId__ and a limitSeries value from the params map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.SelectBrandRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$select_car_brand extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // limitSeries is declared as primitive int with a false flag, like __RouterId__. Both are
        // read back through Integer casts in invoke.
        methodInfoList.add(new MethodInfo(this, SelectBrandRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("limitSeries", int.class, false)}) {
            public Object invoke(Map<String, Object> params) {
                SelectBrandRouter.addIntentionCar((Context) params.get(null), (Integer) params.get("__RouterId__"), (Integer) params.get("limitSeries"));
                return void.class;
            }
        });
    }
}
