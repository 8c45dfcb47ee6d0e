/*
 * Registers one route entry whose invoke unpacks an argument map and forwards it to
 * MeituOpenRouter.openMeituModule. The Context is read from the map's null key and the router id
 * from "__RouterId__". The car model, car id and platform are read from keys that match the names
 * in the ParamInfo array.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModel;
import com.lanvitor.fengche.lib.pic.open.MeituOpenRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$meituHandler extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(
                new MethodInfo(this, MeituOpenRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("carModel", SelectCarPhotoToShareModel.class, true), new ParamInfo("carId", String.class, true), new ParamInfo("platform", String.class, true)}) {
                    public Object invoke(Map<String, Object> args) {
                        // Each cast throws ClassCastException if the stored value has another
                        // type, and any absent key is forwarded as null.
                        MeituOpenRouter.openMeituModule((Context) args.get(null), (Integer) args.get("__RouterId__"), (SelectCarPhotoToShareModel) args.get("carModel"), (String) args.get("carId"), (String) args.get("platform"));
                        // Void.TYPE, the Class object for void, stands as the result because the
                        // target returns nothing.
                        return Void.TYPE;
                    }
                });
    }
}
