/*
 * Registers one entry that forwards a context, a memoryKey and a memoryInfo string to
 * CacheRouter.MemoryCacheRouterSave.saveMemoryCacheData. The context is taken from the map's null
 * key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CacheRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$saveMemoryCache extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // Both keys are declared as String with a false flag. Both are looked up by these exact
        // names in invoke, so renaming one here means renaming its lookup too.
        methodInfoList.add(new MethodInfo(this, CacheRouter.MemoryCacheRouterSave.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("memoryKey", String.class, false), new MethodInfo.ParamInfo("memoryInfo", String.class, false)}) {
            public Object invoke(Map<String, Object> params) {
                CacheRouter.MemoryCacheRouterSave.saveMemoryCacheData((Context) params.get(null), (String) params.get("memoryKey"), (String) params.get("memoryInfo"));
                return void.class;
            }
        });
    }
}
