/*
 * Binds the action handle on AccountRouter.UpdateAppUserInfo to updateAccountInfo, passing only
 * the Context from the null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$updateFcUserAppInfo extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // No parameters are declared, so the action name handle is all a caller needs.
    methodInfos.add(new MethodInfo(this, AccountRouter.UpdateAppUserInfo.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{}) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        AccountRouter.UpdateAppUserInfo.updateAccountInfo((Context)namedParams.get(null));
        return void.class;
      }
    });

  }
}
