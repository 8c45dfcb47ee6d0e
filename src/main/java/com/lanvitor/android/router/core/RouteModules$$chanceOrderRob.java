/*
 * Registers one route entry that passes only a Context and the router id from a parameter map to
 * ToadayTaskRouter.ChanceOrderRob.toChanceOrderRob.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ToadayTaskRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$chanceOrderRob extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, ToadayTaskRouter.ChanceOrderRob.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                // The Context comes from the map's null key, so the map must permit a null key.
                ToadayTaskRouter.ChanceOrderRob.toChanceOrderRob((Context) map.get(null), (Integer) map.get("__RouterId__"));
                return Void.TYPE;
            }
        });
    }
}
