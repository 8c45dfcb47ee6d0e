/*
 * Registers open on the nested ThemeCartRouter.ThemeCartTangecheCarChoiceRouter, forwarding the
 * Context, an int __RouterId__ and a wechatManagerEdit String to openThemeCartCarChoice.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ThemeCartRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$themeCartTangeCheList extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // __RouterId__ is declared with its flag false, while wechatManagerEdit is declared with its
    // flag true.
    methodInfos.add(new MethodInfo(this, ThemeCartRouter.ThemeCartTangecheCarChoiceRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("wechatManagerEdit", String.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        ThemeCartRouter.ThemeCartTangecheCarChoiceRouter.openThemeCartCarChoice((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("wechatManagerEdit"));
        return void.class;
      }
    });

  }
}
