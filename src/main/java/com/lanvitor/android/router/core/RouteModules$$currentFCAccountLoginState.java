/*
 * Registers a get route on AccountRouter.LoginState that passes the context stored under the map's
 * null key to isCurrentAccountLogin and returns its boolean, boxed to Boolean, as the route
 * result.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

/**
 * 判断当前是否已经登录封车
 */
class RouteModules$$currentFCAccountLoginState extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, AccountRouter.LoginState.class, false, boolean.class, "get", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {return  AccountRouter.LoginState.isCurrentAccountLogin((Context) params.get(null)
					);
					}
        });
    }
}
