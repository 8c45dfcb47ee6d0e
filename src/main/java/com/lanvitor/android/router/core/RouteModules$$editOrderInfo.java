/*
 * Registers one routed entry named "open.present" on RouterCarDetailRev.OrderOperation. It
 * forwards a Context, the router id, the car id, the status string and the isReserve flag to
 * toOrderOperation.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$editOrderInfo extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // isReserve is declared as primitive boolean.class but read from the map as a boxed Boolean,
    // just as the int router id is read as Integer.
    methodInfos.add(new MethodInfo(this, RouterCarDetailRev.OrderOperation.class, false, void.class, "open.present",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("carId", String.class, false),
          new MethodInfo.ParamInfo("status", String.class, false),
          new MethodInfo.ParamInfo("isReserve", boolean.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        RouterCarDetailRev.OrderOperation.toOrderOperation((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (String) params.get("carId"),
            (String) params.get("status"), (Boolean) params.get("isReserve"));
        return void.class;
      }
    });
  }
}
