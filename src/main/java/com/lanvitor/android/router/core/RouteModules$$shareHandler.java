/*
 * Registers one entry that forwards a large share request map to ShareOpenRouter.openShareModule.
 * Unlike every other entry in these modules, invoke casts the null-key value to Activity rather
 * than Context. The caller must therefore store an Activity there. The twenty-seven declared keys
 * are read back by name and passed in the same order they are declared.
 */
package com.lanvitor.android.router.core;

import android.app.Activity;

import com.lanvitor.android.sdk.pureshare.open.ShareOpenRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$shareHandler extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // __RouterId__ is the only primitive int key with a false flag; the other twenty-six are
        // boxed types or String with true. channels and operations are declared as raw List. url,
        // shareURLString, image, thumbURLString and shareImageURLString are separate keys, and
        // each arrives as its own argument.
        methodInfoList.add(new MethodInfo(this, ShareOpenRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("isTitleHidden", Boolean.class, true), new MethodInfo.ParamInfo("channels", List.class, true), new MethodInfo.ParamInfo("operations", List.class, true), new MethodInfo.ParamInfo("title", String.class, true), new MethodInfo.ParamInfo("content", String.class, true), new MethodInfo.ParamInfo("desc", String.class, true), new MethodInfo.ParamInfo("url", String.class, true), new MethodInfo.ParamInfo("shareURLString", String.class, true), new MethodInfo.ParamInfo("image", String.class, true), new MethodInfo.ParamInfo("thumbURLString", String.class, true), new MethodInfo.ParamInfo("shareImageURLString", String.class, true), new MethodInfo.ParamInfo("carId", String.class, true), new MethodInfo.ParamInfo("scene", String.class, true), new MethodInfo.ParamInfo("carSeriseModel", String.class, true), new MethodInfo.ParamInfo("carNum", Integer.class, true), new MethodInfo.ParamInfo("platform", String.class, true), new MethodInfo.ParamInfo("miniProgramProps", String.class, true), new MethodInfo.ParamInfo("prefix", String.class, true), new MethodInfo.ParamInfo("installmentParams", String.class, true), new MethodInfo.ParamInfo("extraData", String.class, true), new MethodInfo.ParamInfo("carType", String.class, true), new MethodInfo.ParamInfo("minSalePrice", String.class, true), new MethodInfo.ParamInfo("minInstallment", String.class, true), new MethodInfo.ParamInfo("attr", String.class, true), new MethodInfo.ParamInfo("isSyncChannel", Boolean.class, true), new MethodInfo.ParamInfo("control", String.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                // A context that is not an Activity throws ClassCastException at this cast.
                // Besides __RouterId__, carNum is the only Integer value, and isTitleHidden and
                // isSyncChannel are the only Booleans. The raw List casts leave element types
                // unchecked.
                ShareOpenRouter.openShareModule((Activity) params.get(null), (Integer) params.get("__RouterId__"), (Boolean) params.get("isTitleHidden"), (List) params.get("channels"), (List) params.get("operations"), (String) params.get("title"), (String) params.get("content"), (String) params.get("desc"), (String) params.get("url"), (String) params.get("shareURLString"), (String) params.get("image"), (String) params.get("thumbURLString"), (String) params.get("shareImageURLString"), (String) params.get("carId"), (String) params.get("scene"), (String) params.get("carSeriseModel"), (Integer) params.get("carNum"), (String) params.get("platform"), (String) params.get("miniProgramProps"), (String) params.get("prefix"), (String) params.get("installmentParams"), (String) params.get("extraData"), (String) params.get("carType"), (String) params.get("minSalePrice"), (String) params.get("minInstallment"), (String) params.get("attr"), (Boolean) params.get("isSyncChannel"), (String) params.get("control"));
                // void.class is returned as the result, since openShareModule yields nothing.
                return void.class;
            }
        });
    }
}
