/*
 * Registers one route entry that passes a Context, the router id and a data string from a
 * parameter map to RouterCarDetailRev.CarShare.toOpenCarShare.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$carShareView extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, RouterCarDetailRev.CarShare.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("data", String.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                // An absent data key reaches toOpenCarShare as null, and the Context is read from
                // the null key.
                RouterCarDetailRev.CarShare.toOpenCarShare((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("data"));
                return Void.TYPE;
            }
        });
    }
}
