/*
 * Registers an open route on CustomerRouter.CustomerFollowUp that forwards a context, router id,
 * customer view, audit status, audio text and audio URL to openCustomerFollow.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$customerFollowUp extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // Among the String parameters, only customerAuditStatus is flagged false like
        // __RouterId__, and the other three are flagged true; invoke casts each to String in this
        // same order.
        list.add(new MethodInfo(this, CustomerRouter.CustomerFollowUp.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("customerView", String.class, true),
            new MethodInfo.ParamInfo("customerAuditStatus", String.class, false),
            new MethodInfo.ParamInfo("audioText", String.class, true),
            new MethodInfo.ParamInfo("audioUrl", String.class, true)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {CustomerRouter.CustomerFollowUp.openCustomerFollow((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("customerView"), 
					(String) params.get("customerAuditStatus"), 
					(String) params.get("audioText"), 
					(String) params.get("audioUrl")
					);
					return void.class; 
					}
        });
    }
}
