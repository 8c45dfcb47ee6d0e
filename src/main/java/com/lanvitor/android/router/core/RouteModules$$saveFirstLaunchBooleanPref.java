/*
 * Registers one entry that hands a context, a preference key and a Boolean to
 * PrefsRouter.PrefBooleanRouterSave.savePrefCacheData. The context is read from the params map's
 * null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.PrefsRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$saveFirstLaunchBooleanPref extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // prefKey carries a false flag and default a true one. The Boolean travels under the
        // string key "default", which is a Java keyword and so is usable only as a string here.
        methodInfoList.add(new MethodInfo(this, PrefsRouter.PrefBooleanRouterSave.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("prefKey", String.class, false), new MethodInfo.ParamInfo("default", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                PrefsRouter.PrefBooleanRouterSave.savePrefCacheData((Context) params.get(null), (String) params.get("prefKey"), (Boolean) params.get("default"));
                return void.class;
            }
        });
    }
}
