/*
 * Registers a route entry named open on CustomerRouter.OpenCustomerAssessList. Its invoke calls
 * openModifyBuyCarDemand with the Context, __RouterId__, customerId and phone.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$assessManage extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // Four parameters are declared. isFromCustomerDetail uses the primitive boolean.class and,
        // like __RouterId__ and customerId, is flagged false, while phone is flagged true.
        methods.add(new MethodInfo(this, CustomerRouter.OpenCustomerAssessList.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("isFromCustomerDetail", boolean.class, false),
                new MethodInfo.ParamInfo("customerId", String.class, false),
                new MethodInfo.ParamInfo("phone", String.class, true)}) {
            @Override public Object invoke(Map<String, Object> params) {
                // The handler takes the customer and the phone (its search query);
                // isFromCustomerDetail is declared but not passed on.
                CustomerRouter.OpenCustomerAssessList.openModifyBuyCarDemand(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("__RouterId__"),
                    (java.lang.String) params.get("customerId"),
                    (java.lang.String) params.get("phone")
                );
                // void.class is returned as the result for this void entry.
                return void.class;
            }
        });
    }
}
