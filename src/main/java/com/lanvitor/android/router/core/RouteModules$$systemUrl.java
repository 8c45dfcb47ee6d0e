/*
 * Exposes one action, open, which passes the Context stored under the null map key and a String
 * url to SystemBrowserRouter.open.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.SystemBrowserRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$systemUrl extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, SystemBrowserRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("url", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        SystemBrowserRouter.open((Context)namedParams.get(null), (java.lang.String) namedParams.get("url"));
        // void.class is returned as a marker that the call produced no value.
        return void.class;
      }
    });

  }
}
