/*
 * Registers one routed entry named "open" on CustomerRouter.ModifyCustomerInfoV1 that passes a
 * Context, the router id and the customervoDic string to openModifyCustomerBaseInfo.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$editCustomerInfo extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // customervoDic carries true as its third ParamInfo argument and __RouterId__ carries false,
    // but invoke itself treats both the same way.
    methodInfos.add(new MethodInfo(this, CustomerRouter.ModifyCustomerInfoV1.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("customervoDic", String.class, true)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        CustomerRouter.ModifyCustomerInfoV1.openModifyCustomerBaseInfo((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (String) params.get("customervoDic"));
        return void.class;
      }
    });
  }
}
