/*
 * Registers an "open" route on IMRouter.ToAddressBookActivity that calls toAddressBookActivity
 * with only the caller's Context.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.IMRouter;

import java.util.List;
import java.util.Map;

/**
 * 打开通讯录
 */
class RouteModules$$IMtoAddressBookActivity extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.IMRouter;
        methodList.add(new MethodInfo(RouteModules$$IMtoAddressBookActivity.this,IMRouter.ToAddressBookActivity.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[0]) {
            @Override
            public Object invoke(Map<String, Object> params) {
                IMRouter.ToAddressBookActivity.toAddressBookActivity((Context)params.get(null));
                return void.class;
            }
        });
    }
}
