/*
 * Registers one entry that passes three values to
 * CustomerRouter.ModifyCustomerInfo.openModifyCustomerBaseInfo: the Context from the null key, the
 * "__RouterId__" integer and the "customervoDic" string.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.CustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$modifyCustomerInfoVC extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, CustomerRouter.ModifyCustomerInfo.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("customervoDic", String.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // customervoDic travels as a String, so the cast throws ClassCastException if the
                // caller stored any other type under that key.
                CustomerRouter.ModifyCustomerInfo.openModifyCustomerBaseInfo((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("customervoDic"));
                return Void.TYPE;
            }
        });
    }
}
