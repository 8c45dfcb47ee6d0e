/*
 * Registers a "get" entry for PrivilegeRouter.Privilege. Its handler forwards the Context stored
 * under the map's null key and the "__RouterId__" value to openPrivilege.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.basiclibrary.router.PrivilegeRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$privilege extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, PrivilegeRouter.Privilege.class, false, void.class, "get", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // "__RouterId__" is cast to Integer, so the map must hold it as a boxed integer or this
        // line throws ClassCastException.
        PrivilegeRouter.Privilege.openPrivilege(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__")
        );
        return void.class;
      }
    });
  }
}
