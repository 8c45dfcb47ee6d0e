/*
 * Adds one routed entry named "open" on ChooseSourceRouter. Its invoke reads a Context, a router
 * id and two codes from the parameter map and passes them to startForResult.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ChooseSourceRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$dfcChooseSource extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // shopCode and oldCode carry true as the third ParamInfo argument, unlike __RouterId__. invoke
    // reads them by key either way, and a missing key is cast from null and passed on as null.
    methodInfos.add(new MethodInfo(this, ChooseSourceRouter.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("shopCode", String.class, true),
          new MethodInfo.ParamInfo("oldCode", String.class, true)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        ChooseSourceRouter.startForResult((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (String) params.get("shopCode"),
            (String) params.get("oldCode"));
        return void.class;
      }
    });
  }
}
