/*
 * Registers one routed entry named "open" on FlipCarCustomerStatusRouter. Its invoke passes a
 * Context, the router id and an oldCode string to startForResult.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.FlipCarCustomerStatusRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$flipCarCustomerStatus extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, FlipCarCustomerStatusRouter.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("oldCode", String.class, true)
        }
    ) {
      // The dfcChooseSource module uses the same key name oldCode, so one map can feed either
      // entry.
      @Override public Object invoke(final Map<String, Object> params) {
        FlipCarCustomerStatusRouter.startForResult((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (String) params.get("oldCode"));
        return void.class;
      }
    });
  }
}
