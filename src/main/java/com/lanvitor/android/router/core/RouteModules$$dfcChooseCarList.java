/*
 * Registers one routed entry named "open" on ChooseCarRouter.OrderListRouter with three named
 * parameters. When invoked, it pulls those values and a Context out of the parameter map and
 * forwards them to fromCustomerDetailGoChooseCar.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ChooseCarRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$dfcChooseCarList extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, ChooseCarRouter.OrderListRouter.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("isFromCustomerDetail", boolean.class, false),
          new MethodInfo.ParamInfo("props", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        // The Context is stored under the null key, apart from the named parameters. Each value is
        // cast, so a value of the wrong type throws ClassCastException.
        ChooseCarRouter.OrderListRouter.fromCustomerDetailGoChooseCar((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (Boolean) params.get("isFromCustomerDetail"),
            (String) params.get("props"));
        return void.class;
      }
    });
  }
}
