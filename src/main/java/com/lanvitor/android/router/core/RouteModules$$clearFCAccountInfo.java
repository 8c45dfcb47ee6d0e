/*
 * Registers one route entry, declared with the name handle rather than open, that takes no
 * declared parameters. It passes only the Context from a parameter map to
 * AccountRouter.ClearAccount.clearAccountInfo.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.AccountRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$clearFCAccountInfo extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, AccountRouter.ClearAccount.class, false, void.class, "handle", new MethodInfo.ParamInfo[0]) {
            public Object invoke(Map<String, Object> map) {
                AccountRouter.ClearAccount.clearAccountInfo((Context) map.get(null));
                return Void.TYPE;
            }
        });
    }
}
