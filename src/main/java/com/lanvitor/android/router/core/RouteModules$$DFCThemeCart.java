/*
 * Registers an "open" route on MarketingRouter.ThemeCartHomeRouter that passes the Context, a
 * "carIds" list and a Boolean "tangecheB" to openThemeCartHome.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.sass.themecart.router.MarketingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$DFCThemeCart extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.sass.themecart.router.MarketingRouter;
        methodList.add(new MethodInfo(RouteModules$$DFCThemeCart.this,MarketingRouter.ThemeCartHomeRouter.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carIds", List.class, false),new MethodInfo.ParamInfo("tangecheB", Boolean.class, true)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // A missing tangecheB arrives as null, because the Boolean cast keeps a null
                // value.
                MarketingRouter.ThemeCartHomeRouter.openThemeCartHome((Context)params.get(null),(List) params.get("carIds"),(Boolean) params.get("tangecheB"));
                return void.class;
            }
        });
    }
}
