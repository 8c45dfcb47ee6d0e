/*
 * Registers one entry that calls RouterUtil.MyCompanyBankCardListRouter.openCompany with only the
 * context taken from the params map's null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.RouterUtil;

import java.util.List;
import java.util.Map;

class RouteModules$$sccPayBankAccountType extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // The empty ParamInfo array declares no named values, so invoke reads nothing but the
        // null-key context.
        methodInfoList.add(new MethodInfo(this, RouterUtil.MyCompanyBankCardListRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[0]) {
            public Object invoke(Map<String, Object> params) {
                RouterUtil.MyCompanyBankCardListRouter.openCompany((Context) params.get(null));
                return void.class;
            }
        });
    }
}
