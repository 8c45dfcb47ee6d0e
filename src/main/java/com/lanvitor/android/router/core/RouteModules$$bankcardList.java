/*
 * Registers a parameterless route entry named open on RouterUtil.MyBankCardListRouter. Its invoke
 * calls openCompany with the Context held under the null key and returns void.class.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.RouterUtil;

import java.util.List;
import java.util.Map;

class RouteModules$$bankcardList extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, RouterUtil.MyBankCardListRouter.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[0]) {
            @Override public Object invoke(Map<String, Object> params) {
                RouterUtil.MyBankCardListRouter.openCompany((Context) params.get(null));
                return void.class;
            }
        });
    }
}
