/*
 * Registers onEvent on TrackingCenter.TrackCenterRouter, which forwards a channel, a typeId and a
 * params map. Unlike the other routes here, it never reads the Context under the null key.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.sdk.trackcenter.TrackingCenter;

import java.util.List;
import java.util.Map;

class RouteModules$$trackCenter extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // params is declared as a raw java.util.Map, with its flag set to true.
    methodInfos.add(new MethodInfo(this, TrackingCenter.TrackCenterRouter.class, false, void.class, "onEvent", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("channel", String.class, false) , new MethodInfo.ParamInfo("typeId", String.class, false) , new MethodInfo.ParamInfo("params", java.util.Map.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // The raw Map cast checks only that the value is a Map, not the types of its keys or
        // values.
        TrackingCenter.TrackCenterRouter.onEvent((java.lang.String) namedParams.get("channel"), (java.lang.String) namedParams.get("typeId"), (java.util.Map) namedParams.get("params"));
        return void.class;
      }
    });

  }
}
