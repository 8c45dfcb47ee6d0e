/*
 * Registers one route named handle on CustomerRouter.SaveCustomerPhoneToContacts that forwards a
 * context, an id, a name and a phone number to its openModifyBuyCarDemand method.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$contactsSave extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, CustomerRouter.SaveCustomerPhoneToContacts.class, false, void.class, "handle", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("name", String.class, false),
            new MethodInfo.ParamInfo("phone", String.class, false)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {CustomerRouter.SaveCustomerPhoneToContacts.openModifyBuyCarDemand((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("name"), 
					(String) params.get("phone")
					);
					return void.class; 
					}
        });
    }
}
