/*
 * Registers one routed entry named "handle" on AccountRouter.ExitAccount that passes a Context,
 * name, password and the withLoginAction flag from the map to exitAccount.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$exitFCAccount extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // All three parameters carry true as the third ParamInfo argument. withLoginAction is declared
    // as the boxed Boolean.class, so invoke casts a missing flag to a null Boolean rather than
    // defaulting it.
    methodInfos.add(new MethodInfo(this, AccountRouter.ExitAccount.class, false, void.class, "handle",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("name", String.class, true),
          new MethodInfo.ParamInfo("password", String.class, true),
          new MethodInfo.ParamInfo("withLoginAction", Boolean.class, true)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        AccountRouter.ExitAccount.exitAccount((Context) params.get(null), (String) params.get("name"),
            (String) params.get("password"), (Boolean) params.get("withLoginAction"));
        return void.class;
      }
    });
  }
}
