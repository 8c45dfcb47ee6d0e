/*
 * Registers an open route on CrmRoute.ShowCustomerTask that passes a context, router id and four
 * text payloads to openModifyBuyCarDemand.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.crm.router.CrmRoute;

import java.util.List;
import java.util.Map;

class RouteModules$$customerTaskVC extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // All five declared parameters carry a false flag; invoke reads other, buyDemand,
        // sellDemand and customer in that order, which differs from the other, sellDemand,
        // customer, buyDemand order of the CustomerFollowUpV1 route.
        list.add(new MethodInfo(this, CrmRoute.ShowCustomerTask.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("other", String.class, false),
            new MethodInfo.ParamInfo("buyDemand", String.class, false),
            new MethodInfo.ParamInfo("sellDemand", String.class, false),
            new MethodInfo.ParamInfo("customer", String.class, false)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {CrmRoute.ShowCustomerTask.openModifyBuyCarDemand((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("other"), 
					(String) params.get("buyDemand"), 
					(String) params.get("sellDemand"), 
					(String) params.get("customer")
					);
					return void.class; 
					}
        });
    }
}
