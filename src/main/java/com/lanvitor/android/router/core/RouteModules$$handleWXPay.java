/*
 * Registers a "handle" route on WXPayRouter that passes five string fields (prepayid, nonce_str,
 * timestamp, packageName, sign) together with the Context to payWXH5Handler and returns nothing.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.WXPayRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$handleWXPay extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // The target class here is WXPayRouter itself rather than a nested router type, and all
        // five parameters are String flagged true.
        methods.add(new MethodInfo(this, WXPayRouter.class, false, Void.TYPE, "handle", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("prepayid", String.class, true),
            new MethodInfo.ParamInfo("nonce_str", String.class, true),
            new MethodInfo.ParamInfo("timestamp", String.class, true),
            new MethodInfo.ParamInfo("packageName", String.class, true),
            new MethodInfo.ParamInfo("sign", String.class, true),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // timestamp is read as a String, so a caller that puts a number in the map fails
                // the cast with ClassCastException instead of having it converted.
                WXPayRouter.payWXH5Handler(
                    (Context)methodParams.get(null), 
                    (String)methodParams.get("prepayid"), 
                    (String)methodParams.get("nonce_str"), 
                    (String)methodParams.get("timestamp"), 
                    (String)methodParams.get("packageName"), 
                    (String)methodParams.get("sign")
                );

                return Void.TYPE;
            }
        });
    }
}
