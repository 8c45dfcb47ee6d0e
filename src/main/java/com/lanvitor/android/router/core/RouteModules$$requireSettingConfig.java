/*
 * Registers an "open" entry for RequireSettingConfigRouter. Its handler passes the Context from
 * the map's null key and the "__RouterId__" integer to getRequireSettingConfigs.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RequireSettingConfigRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$requireSettingConfig extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, RequireSettingConfigRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // "__RouterId__" is declared as int.class but read as Integer, because the map holds boxed
        // values.
        RequireSettingConfigRouter.getRequireSettingConfigs(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__")
        );
        return void.class;
      }
    });
  }
}
