/*
 * Registers one route entry that passes a Context, carId, type, allowUploadVideo and position from
 * a parameter map to CarPicManagerRouter.openCarPicManager.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CarPicManagerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$carPhotoManagerPage extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // This entry declares no __RouterId__. allowUploadVideo is a String, not a Boolean, so
        // callers must store it as text or its cast fails.
        list.add(new MethodInfo(this, CarPicManagerRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("type", String.class, false), new MethodInfo.ParamInfo("allowUploadVideo", String.class, false), new MethodInfo.ParamInfo("position", Integer.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                CarPicManagerRouter.openCarPicManager((Context) map.get(null), (String) map.get("carId"), (String) map.get("type"), (String) map.get("allowUploadVideo"), (Integer) map.get("position"));
                return Void.TYPE;
            }
        });
    }
}
