/*
 * Registers one routed entry named "open" on OldPicOpenRouter. Its invoke passes a Context, a
 * router id, a car id, a list of car ids, a Boolean flag and an extra string to openDuotuModule.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.multipic.router.OldPicOpenRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RouteModules$$duotuHandler extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // isTangeche is declared as the boxed Boolean.class and carIds as the raw ArrayList.class, and
    // invoke casts to those same types. Because of the raw type, an ArrayList of any element type
    // passes the cast.
    methodInfos.add(new MethodInfo(this, OldPicOpenRouter.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false),
          new MethodInfo.ParamInfo("carId", String.class, true),
          new MethodInfo.ParamInfo("carIds", ArrayList.class, true),
          new MethodInfo.ParamInfo("isTangeche", Boolean.class, true),
          new MethodInfo.ParamInfo("extraData", String.class, true)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        OldPicOpenRouter.openDuotuModule((Context) params.get(null), (Integer) params.get("__RouterId__"),
            (String) params.get("carId"), (ArrayList) params.get("carIds"),
            (Boolean) params.get("isTangeche"), (String) params.get("extraData"));
        return void.class;
      }
    });
  }
}
