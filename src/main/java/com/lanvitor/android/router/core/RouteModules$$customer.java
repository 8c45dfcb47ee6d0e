/*
 * Registers an open route on CustomerRouter.CustomerDetailRouter that forwards a context, router
 * id, customer id and entry type to openCustomerDetail.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$customer extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // enterType is declared as String here, while the CustomerFollowUpV1 route declares it as
        // Integer, so this map must carry it as text; an Integer value fails the cast in invoke.
        list.add(new MethodInfo(this, CustomerRouter.CustomerDetailRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("customerId", String.class, false),
            new MethodInfo.ParamInfo("enterType", String.class, true)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {CustomerRouter.CustomerDetailRouter.openCustomerDetail((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("customerId"), 
					(String) params.get("enterType")
					);
					return void.class; 
					}
        });
    }
}
