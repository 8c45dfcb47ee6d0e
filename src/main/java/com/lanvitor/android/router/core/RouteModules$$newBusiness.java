/*
 * Registers one entry that passes the Context from the null key, the router id and the msgType
 * string to ToadayTaskRouter.NewBusiness.toNewBusiness.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.ToadayTaskRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$newBusiness extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, ToadayTaskRouter.NewBusiness.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("msgType", String.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // msgType is declared with a true flag; if it is absent from the map, it is
                // forwarded as null.
                ToadayTaskRouter.NewBusiness.toNewBusiness((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("msgType"));
                return Void.TYPE;
            }
        });
    }
}
