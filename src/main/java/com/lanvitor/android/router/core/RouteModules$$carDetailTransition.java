/*
 * Registers one route entry that passes a Context, the router id, carId and fromStore from a
 * parameter map to RouterCarDetailRev.Trasition.transition.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$carDetailTransition extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, RouterCarDetailRev.Trasition.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("fromStore", String.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                // __RouterId__ is declared with int.class but cast to Integer when read, and carId
                // and fromStore must stay in the declared order.
                RouterCarDetailRev.Trasition.transition((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("carId"), (String) map.get("fromStore"));
                return Void.TYPE;
            }
        });
    }
}
