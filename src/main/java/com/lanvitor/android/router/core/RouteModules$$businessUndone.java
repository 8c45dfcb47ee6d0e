/*
 * Registers one route entry that forwards values from a parameter map to
 * BusinessUndoRouter.toBusinessUndone and reports a void result.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.BusinessUndoRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$businessUndone extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // Each ParamInfo name here is also the key that invoke reads. Renaming one without the
        // other leaves that argument null.
        list.add(new MethodInfo(this, BusinessUndoRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("msgType", String.class, true), new MethodInfo.ParamInfo("taskType", String.class, true), new MethodInfo.ParamInfo("tabIndex", String.class, true), new MethodInfo.ParamInfo("roleType", String.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                // The Context sits under the null key, so the map passed in must accept null keys.
                // Absent keys yield null, and the casts pass that null through.
                BusinessUndoRouter.toBusinessUndone((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("msgType"), (String) map.get("taskType"), (String) map.get("tabIndex"), (String) map.get("roleType"));
                return Void.TYPE;
            }
        });
    }
}
