/*
 * Registers one routed entry named "open.present" on RouterCarDetailRev.Follow. Its invoke passes
 * a Context, the router id and the car id to follow.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$follow extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // Both parameters carry false as the third ParamInfo argument, unlike carId in the editCarInfo
    // module, where it carries true.
    methodInfos.add(new MethodInfo(this, RouterCarDetailRev.Follow.class, false, void.class, "open.present",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("carId", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        RouterCarDetailRev.Follow.follow((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (String) params.get("carId"));
        return void.class;
      }
    });
  }
}
