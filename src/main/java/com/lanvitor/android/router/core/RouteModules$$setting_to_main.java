/*
 * Registers one entry, with no declared parameters, whose invoke calls
 * SettingRouter.ToShopInfo.toShopInfo with only the context stored under the params map's null
 * key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.SettingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$setting_to_main extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, SettingRouter.ToShopInfo.class, false, void.class, "open", new MethodInfo.ParamInfo[0]) {
            public Object invoke(Map<String, Object> params) {
                SettingRouter.ToShopInfo.toShopInfo((Context) params.get(null));
                return void.class;
            }
        });
    }
}
