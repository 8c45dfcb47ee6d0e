/*
 * Registers a "handle" entry for AccountRouter.RefreshLoginState. Its handler passes the Context
 * from the map's null key and the "userGson" string to refreshLoginUser.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$refreshLoginStatus extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, AccountRouter.RefreshLoginState.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("userGson", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // The key "userGson" must match the ParamInfo name exactly, since any other spelling
        // yields null.
        AccountRouter.RefreshLoginState.refreshLoginUser(
          (Context) params.get(null),
          (String) params.get("userGson")
        );
        return void.class;
      }
    });
  }
}
