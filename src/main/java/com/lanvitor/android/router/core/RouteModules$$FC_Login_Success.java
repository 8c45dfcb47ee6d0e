/*
 * Registers a "handle" route on AccountRouter.LoginSuccess that passes the Context and a "user"
 * string to onLoginSuccess.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$FC_Login_Success extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.AccountRouter;
        methodList.add(new MethodInfo(RouteModules$$FC_Login_Success.this,AccountRouter.LoginSuccess.class, false, void.class, "handle"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("user", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // user is passed on as a raw String; only a non-String value fails here, with
                // ClassCastException.
                AccountRouter.LoginSuccess.onLoginSuccess((Context)params.get(null),(String) params.get("user"));
                return void.class;
            }
        });
    }
}
