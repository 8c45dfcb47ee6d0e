/*
 * Registers one entry that forwards the Context, router id, carId, isMyStore and index to
 * RouterCarDetailRev.GoNewCarPicManager.toNewCarPicManager.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$openNewCarPicManage extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        // isMyStore is declared with the primitive Boolean.TYPE, yet the map holds it boxed, so
        // invoke casts it to Boolean. Only index carries a true flag.
        result.add(new MethodInfo(this, RouterCarDetailRev.GoNewCarPicManager.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("carId", String.class, false), new ParamInfo("isMyStore", Boolean.TYPE, false), new ParamInfo("index", String.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                RouterCarDetailRev.GoNewCarPicManager.toNewCarPicManager((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("carId"), (Boolean) args.get("isMyStore"), (String) args.get("index"));
                return Void.TYPE;
            }
        });
    }
}
