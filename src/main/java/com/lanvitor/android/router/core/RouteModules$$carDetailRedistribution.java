/*
 * Registers one route entry that forwards a Context, the router id, carId, assessorName and
 * carStore from a parameter map to RouterCarDetailRev.Redistribution.toRedistribution, returning
 * Void.TYPE.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$carDetailRedistribution extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, RouterCarDetailRev.Redistribution.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("assessorName", String.class, false), new MethodInfo.ParamInfo("carStore", String.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                // Each key is read by the same name it was declared with, and an absent key
                // becomes a null argument.
                RouterCarDetailRev.Redistribution.toRedistribution((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("carId"), (String) map.get("assessorName"), (String) map.get("carStore"));
                return Void.TYPE;
            }
        });
    }
}
