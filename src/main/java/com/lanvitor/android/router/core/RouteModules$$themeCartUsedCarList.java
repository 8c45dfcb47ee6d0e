/*
 * Registers open on MarketingRouter.ThemeCartCarChoiceRouter, which forwards the Context,
 * __RouterId__, extraData and wechatManagerEdit to openThemeCartCarChoice.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.sass.themecart.router.MarketingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$themeCartUsedCarList extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // The three declared parameters are read back in the same order inside invoke, and
    // __RouterId__ alone has its flag set to false.
    methodInfos.add(new MethodInfo(this, MarketingRouter.ThemeCartCarChoiceRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("extraData", String.class, true) , new MethodInfo.ParamInfo("wechatManagerEdit", String.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // __RouterId__ is declared as int but cast to Integer, because map values are always
        // objects.
        MarketingRouter.ThemeCartCarChoiceRouter.openThemeCartCarChoice((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("extraData"), (java.lang.String) namedParams.get("wechatManagerEdit"));
        return void.class;
      }
    });

  }
}
