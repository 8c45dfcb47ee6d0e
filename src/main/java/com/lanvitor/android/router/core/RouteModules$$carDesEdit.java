/*
 * Registers one route entry that forwards a Context, the router id and eight car description
 * values from a parameter map to CarLibCarDesRouter.carDes.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.car.router.CarLibCarDesRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$carDesEdit extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // Seven of these are String values passed side by side, so the compiler cannot catch a
        // reordering. The list here and the call in invoke must name them in the same sequence.
        list.add(new MethodInfo(this, CarLibCarDesRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("brand", String.class, false), new MethodInfo.ParamInfo("series", String.class, false), new MethodInfo.ParamInfo("model", String.class, false), new MethodInfo.ParamInfo("mileage", String.class, false), new MethodInfo.ParamInfo("content", String.class, false), new MethodInfo.ParamInfo("firstLicensePlateDate", String.class, false), new MethodInfo.ParamInfo("isBackSave", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                // isBackSave is cast to Boolean, so a missing key arrives as null rather than
                // false.
                CarLibCarDesRouter.carDes((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("carId"), (String) map.get("brand"), (String) map.get("series"), (String) map.get("model"), (String) map.get("mileage"), (String) map.get("content"), (String) map.get("firstLicensePlateDate"), (Boolean) map.get("isBackSave"));
                return Void.TYPE;
            }
        });
    }
}
