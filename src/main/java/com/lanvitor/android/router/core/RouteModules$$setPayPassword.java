/*
 * Registers two entries on PasswordHelper.SetPayPasswordRouter, and neither declares any named
 * parameters. Each invoke takes only the context from the params map's null key. One calls open
 * and the other calls openPresent, and both return void.class.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;

import java.util.List;
import java.util.Map;

class RouteModules$$setPayPassword extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        methodInfoList.add(new MethodInfo(this, PasswordHelper.SetPayPasswordRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[0]) {
            public Object invoke(Map<String, Object> params) {
                PasswordHelper.SetPayPasswordRouter.open((Context) params.get(null));
                return void.class;
            }
        });
        // This entry has the same target class and the same empty parameter list as the one above.
        // Only the name string "open.present" and the called method, openPresent, differ.
        methodInfoList.add(new MethodInfo(this, PasswordHelper.SetPayPasswordRouter.class, false, void.class, "open.present", new MethodInfo.ParamInfo[0]) {
            public Object invoke(Map<String, Object> params) {
                PasswordHelper.SetPayPasswordRouter.openPresent((Context) params.get(null));
                return void.class;
            }
        });
    }
}
