/*
 * Binds the action name open on TangramRouter to startTangram, passing the Context from the null
 * key and a carId String.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.lib.tangram.bridge.router.TangramRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$tangram extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, TangramRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carId", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // The registered name is open, but the method actually run is startTangram, so renaming
        // either side must keep this line in step.
        TangramRouter.startTangram((Context)namedParams.get(null), (java.lang.String) namedParams.get("carId"));
        return void.class;
      }
    });

  }
}
