/*
 * Registers one entry that forwards the Context, the router id and carId to
 * DetectRouter.openDetect, passing the id as a plain int.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.lib.car.router.DetectRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$openJXPicture extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, DetectRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("carId", String.class, false)}) {
            public Object invoke(Map<String, Object> args) {
                // intValue() unboxes the id explicitly, so a missing "__RouterId__" key throws
                // NullPointerException here before openDetect runs.
                DetectRouter.openDetect((Context) args.get(null), ((Integer) args.get("__RouterId__")).intValue(), (String) args.get("carId"));
                return Void.TYPE;
            }
        });
    }
}
