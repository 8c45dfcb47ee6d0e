/*
 * Registers an open route on MarketingRouter.ThemeCartHomeRouter that passes a context, a list of
 * car ids and a flag to openThemeCartHome.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.MarketingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$deprecated_DFCThemeCart extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // No __RouterId__ is declared for this route; carIds is cast to the raw List type, so its
        // element type is not checked here.
        list.add(new MethodInfo(this, MarketingRouter.ThemeCartHomeRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("carIds", List.class, false),
            new MethodInfo.ParamInfo("tangecheB", Boolean.class, true)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {MarketingRouter.ThemeCartHomeRouter.openThemeCartHome((Context) params.get(null),
					(List) params.get("carIds"), 
					(Boolean) params.get("tangecheB")
					);
					return void.class; 
					}
        });
    }
}
