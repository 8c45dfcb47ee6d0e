/*
 * Binds open on LoginRouter to toLogin, passing only the Context found under the null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.loginlibrary.router.LoginRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$webvToLogin extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // The empty parameter array means nothing but the Context is forwarded.
    methodInfos.add(new MethodInfo(this, LoginRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{}) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        LoginRouter.toLogin((Context)namedParams.get(null));
        return void.class;
      }
    });

  }
}
