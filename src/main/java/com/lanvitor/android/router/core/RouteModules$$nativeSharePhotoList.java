/*
 * Registers one entry that unpacks six values plus the Context and forwards them to
 * MultiPicOpenRouter.openMultiPic. carIds arrives as a raw List, carType as a boxed Integer and
 * isTangeche as a boxed Boolean. An absent key therefore reaches the target as null rather than a
 * default.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.lib.multipic.router.MultiPicOpenRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$nativeSharePhotoList extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, MultiPicOpenRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("carIds", List.class, true), new ParamInfo("carType", Integer.class, true), new ParamInfo("isTangeche", Boolean.class, true), new ParamInfo("tangeCheCarType", String.class, true), new ParamInfo("extraData", String.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // The raw List cast does not check element types, so a mistyped element surfaces
                // only when the target reads it.
                MultiPicOpenRouter.openMultiPic((Context) args.get(null), (Integer) args.get("__RouterId__"), (List) args.get("carIds"), (Integer) args.get("carType"), (Boolean) args.get("isTangeche"), (String) args.get("tangeCheCarType"), (String) args.get("extraData"));
                return Void.TYPE;
            }
        });
    }
}
