/*
 * Registers one entry that forwards the Context, the router id, the carId, brand, series and model
 * strings, the content string and the isBackSave flag to CarLibOneWordAdRouter.oneWordAd.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.lib.car.router.CarLibOneWordAdRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$onewWordAd extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, CarLibOneWordAdRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("carId", String.class, true), new ParamInfo("brand", String.class, true), new ParamInfo("series", String.class, true), new ParamInfo("model", String.class, true), new ParamInfo("content", String.class, true), new ParamInfo("isBackSave", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // isBackSave is cast to a boxed Boolean, so a missing key reaches oneWordAd as
                // null. A string such as "true" stored under that key throws ClassCastException
                // instead of being parsed.
                CarLibOneWordAdRouter.oneWordAd((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("carId"), (String) args.get("brand"), (String) args.get("series"), (String) args.get("model"), (String) args.get("content"), (Boolean) args.get("isBackSave"));
                return Void.TYPE;
            }
        });
    }
}
