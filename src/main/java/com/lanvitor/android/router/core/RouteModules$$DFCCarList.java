/*
 * Registers an "open" route on CustomerToMatchCarRouter.ModifyCustomerInfo that passes the
 * Context, the router id and three strings ("increasedMatchCar", "customerId", "type") to
 * openModifyCustomerBaseInfo.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CustomerToMatchCarRouter;

import java.util.List;
import java.util.Map;

/**
 * DFC 匹配车源
 */
class RouteModules$$DFCCarList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.CustomerToMatchCarRouter;
        methodList.add(new MethodInfo(RouteModules$$DFCCarList.this,CustomerToMatchCarRouter.ModifyCustomerInfo.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),new MethodInfo.ParamInfo("increasedMatchCar", String.class, false),new MethodInfo.ParamInfo("customerId", String.class, false),new MethodInfo.ParamInfo("type", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // Values are taken by key but passed by position, so reordering the array above
                // without changing this call would not change the arguments.
                CustomerToMatchCarRouter.ModifyCustomerInfo.openModifyCustomerBaseInfo((Context)params.get(null),(Integer) params.get("__RouterId__"),(String) params.get("increasedMatchCar"),(String) params.get("customerId"),(String) params.get("type"));
                return void.class;
            }
        });
    }
}
