/*
 * Registers one route entry named open on RouterPurchasePayRev.ColorRouter that declares five
 * parameters. On invoke it reads each one by name from the map and passes them, with the Context,
 * to openColor.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterPurchasePayRev;

import java.util.List;
import java.util.Map;

class RouteModules$$SCCChooseColorVC extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // Only customName is flagged true in its ParamInfo; the other four, including
        // __RouterId__, are flagged false.
        methods.add(new MethodInfo(this, RouterPurchasePayRev.ColorRouter.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("code", String.class, false),
                new MethodInfo.ParamInfo("name", String.class, false),
                new MethodInfo.ParamInfo("customName", String.class, true),
                new MethodInfo.ParamInfo("type", int.class, false)}) {
            // Each value is cast to its boxed type, so a value of another type, such as a Long
            // stored under type, makes the cast throw ClassCastException before openColor runs.
            @Override public Object invoke(Map<String, Object> params) {
                RouterPurchasePayRev.ColorRouter.openColor(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("__RouterId__"),
                    (java.lang.String) params.get("code"),
                    (java.lang.String) params.get("name"),
                    (java.lang.String) params.get("customName"),
                    (java.lang.Integer) params.get("type")
                );
                return void.class;
            }
        });
    }
}
