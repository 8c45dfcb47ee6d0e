/*
 * Registers one entry that passes only the Context from the argument map's null key and the
 * "__RouterId__" integer to OpenContactRouter.openContact.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.OpenContactRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$openContact extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, OpenContactRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false)}) {
            public Object invoke(Map<String, Object> args) {
                // The router id is the only declared parameter, and any other keys in the map are
                // ignored.
                OpenContactRouter.openContact((Context) args.get(null), (Integer) args.get("__RouterId__"));
                return Void.TYPE;
            }
        });
    }
}
