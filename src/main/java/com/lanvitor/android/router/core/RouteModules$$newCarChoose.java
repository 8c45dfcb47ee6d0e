/*
 * Registers one entry that forwards the Context, the router id, the cars string and the limitCount
 * Integer to NewCarChooseRoute.startNewCarChoose.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.marketing.newmarketing.newcar.choose.NewCarChooseRoute;

import java.util.List;
import java.util.Map;

class RouteModules$$newCarChoose extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, NewCarChooseRoute.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("cars", String.class, true), new ParamInfo("limitCount", Integer.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // limitCount stays boxed, so a missing key passes null, and a value stored as Long
                // or Double instead of Integer throws ClassCastException.
                NewCarChooseRoute.startNewCarChoose((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("cars"), (Integer) args.get("limitCount"));
                return Void.TYPE;
            }
        });
    }
}
