/*
 * Registers an open route on FollowCustomerRouter.CustomerFollowUpV1 that unpacks a context, a
 * router id, four text payloads, a customer id and an entry type from the map and hands them to
 * openCustomerFollow in declared order.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.sdk.addcustomerlibrary.router.FollowCustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$createCustomerFollowUp extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // Here enterType is declared as Integer, so its map value must be an Integer; a string
        // such as "1" would make the cast in invoke throw ClassCastException.
        list.add(new MethodInfo(this, FollowCustomerRouter.CustomerFollowUpV1.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("other", String.class, true),
            new MethodInfo.ParamInfo("sellDemand", String.class, true),
            new MethodInfo.ParamInfo("customer", String.class, true),
            new MethodInfo.ParamInfo("buyDemand", String.class, true),
            new MethodInfo.ParamInfo("customerId", String.class, true),
            new MethodInfo.ParamInfo("enterType", Integer.class, true)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {FollowCustomerRouter.CustomerFollowUpV1.openCustomerFollow((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("other"), 
					(String) params.get("sellDemand"), 
					(String) params.get("customer"), 
					(String) params.get("buyDemand"), 
					(String) params.get("customerId"), 
					(Integer) params.get("enterType")
					);
					return void.class; 
					}
        });
    }
}
