/*
 * Registers one entry that passes a context, a prefKey and a String prefInfo to
 * CacheRouter.PrefStringCacheRouterSave.savePrefCacheData. The context is read from the params
 * map's null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CacheRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$saveStringPrefCache extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // The shape matches the Long cache entry, with both keys flagged false. Only prefInfo
        // differs: it is declared and cast as String instead of Long.
        methodInfoList.add(new MethodInfo(this, CacheRouter.PrefStringCacheRouterSave.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("prefKey", String.class, false), new MethodInfo.ParamInfo("prefInfo", String.class, false)}) {
            public Object invoke(Map<String, Object> params) {
                CacheRouter.PrefStringCacheRouterSave.savePrefCacheData((Context) params.get(null), (String) params.get("prefKey"), (String) params.get("prefInfo"));
                return void.class;
            }
        });
    }
}
