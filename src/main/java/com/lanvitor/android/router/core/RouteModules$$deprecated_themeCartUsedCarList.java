/*
 * Registers an open route on MarketingRouter.ThemeCartCarChoiceRouter that passes a context,
 * router id, extra data and a wechatManagerEdit value to openThemeCartCarChoice.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.MarketingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$deprecated_themeCartUsedCarList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // extraData and wechatManagerEdit are both declared and cast as String, so any structured
        // data must arrive already encoded as text; both carry a true flag, while __RouterId__
        // carries false.
        list.add(new MethodInfo(this, MarketingRouter.ThemeCartCarChoiceRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("extraData", String.class, true),
            new MethodInfo.ParamInfo("wechatManagerEdit", String.class, true)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {MarketingRouter.ThemeCartCarChoiceRouter.openThemeCartCarChoice((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("extraData"), 
					(String) params.get("wechatManagerEdit")
					);
					return void.class; 
					}
        });
    }
}
