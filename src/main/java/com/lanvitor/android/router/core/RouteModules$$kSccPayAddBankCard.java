/*
 * Registers two routes on RouterUtil.ccPayAddBankCardRouter: "open" calls open and "open.present"
 * calls openPresent, and each passes only the Context from the parameter map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.RouterUtil;

import java.util.List;
import java.util.Map;

class RouteModules$$kSccPayAddBankCard extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // Neither route declares "__RouterId__" or any other parameter, so the Context under the
        // null key is the only input.
        methods.add(new MethodInfo(this, RouterUtil.ccPayAddBankCardRouter.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                RouterUtil.ccPayAddBankCardRouter.open(
                        (Context)methodParams.get(null)
                );
                return Void.TYPE;
            }
        });
        // This has the same target class as the entry above, and the name string alone decides
        // which of the two static methods runs.
        methods.add(new MethodInfo(this, RouterUtil.ccPayAddBankCardRouter.class, false, Void.TYPE, "open.present", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                RouterUtil.ccPayAddBankCardRouter.openPresent(
                        (Context)methodParams.get(null)
                );
                return Void.TYPE;
            }
        });
    }
}
