/*
 * Registers an "open" entry for OuterRouter. Its handler passes the Context found under the map's
 * null key and the "url" string to OuterRouter.openFromOuter.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.OuterRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$outprotocol extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, OuterRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("url", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        OuterRouter.openFromOuter(
          (Context) params.get(null),
          (String) params.get("url")
        );
        // void.class matches the return type declared for this entry, since the target call yields
        // nothing.
        return void.class;
      }
    });
  }
}
