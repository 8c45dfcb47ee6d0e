/*
 * Registers one route entry that passes a Context, the router id, carId, statusType and remark
 * from a parameter map to RouterCarDetailRev.ModifyStates.toModifyStates.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$carDetailModifyStates extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, RouterCarDetailRev.ModifyStates.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("statusType", String.class, false), new MethodInfo.ParamInfo("remark", String.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                // The three strings share one type, so their order here must match both the
                // ParamInfo list and the target method.
                RouterCarDetailRev.ModifyStates.toModifyStates((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("carId"), (String) map.get("statusType"), (String) map.get("remark"));
                return Void.TYPE;
            }
        });
    }
}
