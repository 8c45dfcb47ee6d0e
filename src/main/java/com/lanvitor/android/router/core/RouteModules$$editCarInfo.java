/*
 * Registers one routed entry named "open.present" on RouterCarDetailRev.RouteEditCarInfo. It
 * declares the router id and thirteen String parameters. invoke reads each one by key, casts it,
 * and passes all fourteen values plus a Context to openEditCarInfo.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$editCarInfo extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // The entry name contains a dot but is a single string, not two separate entries.
    methodInfos.add(new MethodInfo(this, RouterCarDetailRev.RouteEditCarInfo.class, false, void.class, "open.present",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("carId", String.class, true),
          new MethodInfo.ParamInfo("code", String.class, true),
          new MethodInfo.ParamInfo("name", String.class, true),
          new MethodInfo.ParamInfo("phone", String.class, true),
          new MethodInfo.ParamInfo("brandCode", String.class, true),
          new MethodInfo.ParamInfo("seriesCode", String.class, true),
          new MethodInfo.ParamInfo("modelCode", String.class, true),
          new MethodInfo.ParamInfo("modelName", String.class, true),
          new MethodInfo.ParamInfo("color", String.class, true),
          new MethodInfo.ParamInfo("colorName", String.class, true),
          new MethodInfo.ParamInfo("mileage", String.class, true),
          new MethodInfo.ParamInfo("plateTime", String.class, true),
          new MethodInfo.ParamInfo("vinNumber", String.class, true)
        }
    ) {
      // mileage and plateTime are declared and passed as String, so no numeric or date parsing
      // happens here. A value of another type in the map throws ClassCastException.
      @Override public Object invoke(final Map<String, Object> params) {
        // The argument order must match openEditCarInfo's parameter list. Swapping two String keys
        // here would still compile and would pass values to the wrong parameters.
        RouterCarDetailRev.RouteEditCarInfo.openEditCarInfo((Context) params.get(null),
            (Integer) params.get("__RouterId__"), (String) params.get("carId"),
            (String) params.get("code"), (String) params.get("name"), (String) params.get("phone"),
            (String) params.get("brandCode"), (String) params.get("seriesCode"), (String) params.get("modelCode"),
            (String) params.get("modelName"), (String) params.get("color"), (String) params.get("colorName"),
            (String) params.get("mileage"), (String) params.get("plateTime"), (String) params.get("vinNumber"));
        return void.class;
      }
    });
  }
}
