/*
 * Registers one entry that calls SettingRouter.ChangeLoginUser.changeLoginUser with the null-key
 * context and the String stored under user.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.SettingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$setting_change_loginuser extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // user is the only declared key, a String flagged false. invoke casts it to String, so a
        // value of any other type throws ClassCastException.
        methodInfoList.add(new MethodInfo(this, SettingRouter.ChangeLoginUser.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("user", String.class, false)}) {
            public Object invoke(Map<String, Object> params) {
                SettingRouter.ChangeLoginUser.changeLoginUser((Context) params.get(null), (String) params.get("user"));
                return void.class;
            }
        });
    }
}
