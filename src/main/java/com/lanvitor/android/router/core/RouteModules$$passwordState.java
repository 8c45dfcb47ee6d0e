/*
 * Exposes a getter and a setter on AccountRouter.PasswordState as two entries. "isNeedChangePwd"
 * takes no parameters and has a boolean result, and "setIsNeedChangePwd" takes one boolean.
 * Neither handler reads a Context.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$passwordState extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, AccountRouter.PasswordState.class, false, boolean.class, "isNeedChangePwd", new MethodInfo.ParamInfo[]{
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // The boolean result is autoboxed to Boolean to fit the Object return type of invoke.
        return AccountRouter.PasswordState.isNeedChangePwd();
      }
    });
    methods.add(new MethodInfo(this, AccountRouter.PasswordState.class, false, void.class, "setIsNeedChangePwd", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("isNeedChangePwd", boolean.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // The value is cast to Boolean because the map holds boxed values.
        AccountRouter.PasswordState.setIsNeedChangePwd(
          (Boolean) params.get("isNeedChangePwd")
        );
        return void.class;
      }
    });
  }
}
