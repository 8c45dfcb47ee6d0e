/*
 * Registers a route entry named open on IntentionCarRouter that, on invoke, passes the Context,
 * __RouterId__, customerId and shopCode to addIntentionCar.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.IntentionCarRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$add_intention_car extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // All three declared parameters are flagged false.
        methods.add(new MethodInfo(this, IntentionCarRouter.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("customerId", String.class, false),
                new MethodInfo.ParamInfo("shopCode", String.class, false)}) {
            // customerId and shopCode are cast to String; a missing key yields null rather than an
            // exception at this point.
            @Override public Object invoke(Map<String, Object> params) {
                IntentionCarRouter.addIntentionCar(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("__RouterId__"),
                    (java.lang.String) params.get("customerId"),
                    (java.lang.String) params.get("shopCode")
                );
                return void.class;
            }
        });
    }
}
