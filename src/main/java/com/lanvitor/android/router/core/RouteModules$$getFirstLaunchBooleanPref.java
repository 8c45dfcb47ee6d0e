/*
 * Registers one routed entry named "get" on PrefsRouter.PrefBooleanRouterGet with boolean.class as
 * its return type. Its invoke returns the result of getPrefCacheData, called with a Context, a
 * prefKey and a default Boolean.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.PrefsRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$getFirstLaunchBooleanPref extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, PrefsRouter.PrefBooleanRouterGet.class, false, boolean.class, "get",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("prefKey", String.class, false),
          new MethodInfo.ParamInfo("default", Boolean.class, true)
        }
    ) {
      // Unlike the void entries, invoke returns the looked-up value itself as an Object.
      @Override public Object invoke(final Map<String, Object> params) {
        return PrefsRouter.PrefBooleanRouterGet.getPrefCacheData((Context) params.get(null), (String) params.get("prefKey"),
            (Boolean) params.get("default"));
      }
    });
  }
}
