/*
 * Registers one entry that forwards a context, a key and a Long to
 * CacheRouter.PrefLongCacheRouterSave.savePrefCacheData. The context is read from the params map's
 * null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CacheRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$saveLongPrefCache extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // Both keys carry a false flag, unlike the preference entries, whose second value has
        // true. prefInfo is cast to Long, so an Integer stored under it throws ClassCastException.
        methodInfoList.add(new MethodInfo(this, CacheRouter.PrefLongCacheRouterSave.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("prefKey", String.class, false), new MethodInfo.ParamInfo("prefInfo", Long.class, false)}) {
            public Object invoke(Map<String, Object> params) {
                CacheRouter.PrefLongCacheRouterSave.savePrefCacheData((Context) params.get(null), (String) params.get("prefKey"), (Long) params.get("prefInfo"));
                return void.class;
            }
        });
    }
}
