/*
 * Registers an "open.present" route on CustomerListFilterBridge that passes the Context, router id
 * and a "data" string to openCustomerListFilter.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.crm.filter.model.CustomerListFilterBridge;

import java.util.List;
import java.util.Map;

/**
 * 客户列表筛选bridge协议
 */
class RouteModules$$CustomerListFilterBridge extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // The route name is "open.present", not "open"; it is this string, not the Java method
        // name, that is given to MethodInfo.
        methodList.add(new MethodInfo(RouteModules$$CustomerListFilterBridge.this,CustomerListFilterBridge.class, false, void.class, "open.present"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),new MethodInfo.ParamInfo("data", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // data is passed on as a raw String; any parsing is left to
                // openCustomerListFilter.
                CustomerListFilterBridge.openCustomerListFilter((Context)params.get(null),(Integer) params.get("__RouterId__"),(String) params.get("data"));
                return void.class;
            }
        });
    }
}
