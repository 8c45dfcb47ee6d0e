/*
 * Registers one entry that passes a context, a preference key and a String to
 * PrefsRouter.PrefStringRouterSave.savePrefCacheData. The context is taken from the params map's
 * null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.PrefsRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$saveFirstLaunchStringPref extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // This entry has the same key names and flags as the Boolean preference entry. Only
        // default differs: it is declared and cast as String, so a Boolean stored under it throws
        // ClassCastException.
        methodInfoList.add(new MethodInfo(this, PrefsRouter.PrefStringRouterSave.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("prefKey", String.class, false), new MethodInfo.ParamInfo("default", String.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                PrefsRouter.PrefStringRouterSave.savePrefCacheData((Context) params.get(null), (String) params.get("prefKey"), (String) params.get("default"));
                return void.class;
            }
        });
    }
}
