/*
 * Registers an "open" entry for RouterCarDetailRev.Detecting. Its handler forwards the Context
 * from the map's null key, "__RouterId__", "carId" and the two booleans "hasAuthority" and
 * "assessByMe" to openDetecting.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$routeSCCDetection extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, RouterCarDetailRev.Detecting.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
        new MethodInfo.ParamInfo("carId", String.class, false),
        new MethodInfo.ParamInfo("hasAuthority", boolean.class, false),
        new MethodInfo.ParamInfo("assessByMe", boolean.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // The two Boolean casts read separate keys, hasAuthority first and then assessByMe. The
        // compiler would not catch these two being swapped, either here or in the ParamInfo list,
        // since both values are Boolean.
        RouterCarDetailRev.Detecting.openDetecting(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__"),
          (String) params.get("carId"),
          (Boolean) params.get("hasAuthority"),
          (Boolean) params.get("assessByMe")
        );
        return void.class;
      }
    });
  }
}
