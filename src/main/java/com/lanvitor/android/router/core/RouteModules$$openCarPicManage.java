/*
 * Registers one entry that forwards six values to
 * RouterCarDetailRev.GoCarPicManager.toCarPicManager: the Context, router id, carId, the boxed
 * isMyStore flag, and the index and picsParams strings.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$openCarPicManage extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, RouterCarDetailRev.GoCarPicManager.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("carId", String.class, true), new ParamInfo("isMyStore", Boolean.class, true), new ParamInfo("index", String.class, true), new ParamInfo("picsParams", String.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // index is carried as a String, not a number, so a caller storing an integer index
                // such as 2 triggers ClassCastException here.
                RouterCarDetailRev.GoCarPicManager.toCarPicManager((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("carId"), (Boolean) args.get("isMyStore"), (String) args.get("index"), (String) args.get("picsParams"));
                return Void.TYPE;
            }
        });
    }
}
