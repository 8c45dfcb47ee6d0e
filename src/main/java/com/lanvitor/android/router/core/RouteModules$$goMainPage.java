/*
 * Registers an "open" route on MainPageRouter.MainPageWithUser that calls openMainPage with the
 * Context, router id and a needNotReloadDict flag taken from the parameter map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.MainPageRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$goMainPage extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, MainPageRouter.MainPageWithUser.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
            new MethodInfo.ParamInfo("needNotReloadDict", Boolean.class, true),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // needNotReloadDict is cast to a boxed Boolean, so when the caller leaves it out
                // the cast yields null rather than false.
                MainPageRouter.MainPageWithUser.openMainPage(
                    (Context)methodParams.get(null), 
                    (Integer)methodParams.get("__RouterId__"), 
                    (Boolean)methodParams.get("needNotReloadDict")
                );

                return Void.TYPE;
            }
        });
    }
}
