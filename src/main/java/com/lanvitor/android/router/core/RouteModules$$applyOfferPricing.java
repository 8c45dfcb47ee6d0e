/*
 * Registers a route entry named open on RouterCarDetailRev.Valuation that, on invoke, forwards the
 * Context, __RouterId__, carId, modelName and applyId to valuation.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$applyOfferPricing extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // carId, modelName and applyId are flagged true and __RouterId__ is flagged false; the
        // three are declared as String and cast back to String in invoke.
        methods.add(new MethodInfo(this, RouterCarDetailRev.Valuation.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("carId", String.class, true),
                new MethodInfo.ParamInfo("modelName", String.class, true),
                new MethodInfo.ParamInfo("applyId", String.class, true)}) {
            @Override public Object invoke(Map<String, Object> params) {
                RouterCarDetailRev.Valuation.valuation(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("__RouterId__"),
                    (java.lang.String) params.get("carId"),
                    (java.lang.String) params.get("modelName"),
                    (java.lang.String) params.get("applyId")
                );
                // Returning void.class keeps the result consistent with the void.class return type
                // given to the constructor.
                return void.class;
            }
        });
    }
}
