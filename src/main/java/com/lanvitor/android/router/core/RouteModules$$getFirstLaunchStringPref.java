/*
 * Registers one routed entry named "get" on PrefsRouter.PrefStringRouterGet with a String return
 * type. Its invoke returns getPrefCacheData's result for a Context, a prefKey and a default
 * String.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.PrefsRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$getFirstLaunchStringPref extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // The key names prefKey and default match those of the getFirstLaunchBooleanPref module, but
    // here default is cast to String.
    methodInfos.add(new MethodInfo(this, PrefsRouter.PrefStringRouterGet.class, false, String.class, "get",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("prefKey", String.class, false),
          new MethodInfo.ParamInfo("default", String.class, true)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        return PrefsRouter.PrefStringRouterGet.getPrefCacheData((Context) params.get(null), (String) params.get("prefKey"),
            (String) params.get("default"));
      }
    });
  }
}
