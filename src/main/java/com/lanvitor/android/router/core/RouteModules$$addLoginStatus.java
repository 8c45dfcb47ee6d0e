/*
 * Registers a parameterless route entry named handle on AccountRouter.AddLoginState. Its invoke
 * calls addLoginStatus with the Context stored under the null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$addLoginStatus extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, AccountRouter.AddLoginState.class,
            false, void.class, "handle",
            new MethodInfo.ParamInfo[0]) {
            @Override public Object invoke(Map<String, Object> params) {
                AccountRouter.AddLoginState.addLoginStatus((Context) params.get(null));
                // void.class is the result handed back for this void entry.
                return void.class;
            }
        });
    }
}
