/*
 * Registers one routed entry named "open" on AddCustomerRouter.ModifyBuyCarDemand. Its invoke
 * forwards a Context, the router id and the buycarVODic string to openModifyBuyCarDemand.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.sdk.addcustomerlibrary.router.AddCustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$editBuyCarDemand extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, AddCustomerRouter.ModifyBuyCarDemand.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("buycarVODic", String.class, true)
        }
    ) {
      // Values are read by key, not by position, and the Context comes from the null key of the
      // map.
      @Override public Object invoke(final Map<String, Object> params) {
        AddCustomerRouter.ModifyBuyCarDemand.openModifyBuyCarDemand((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (String) params.get("buycarVODic"));
        return void.class;
      }
    });
  }
}
