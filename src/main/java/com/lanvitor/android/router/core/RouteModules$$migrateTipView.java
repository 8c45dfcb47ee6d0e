/*
 * Registers an entry named "open" that declares no parameters. It still reads a Context from the
 * argument map's null key and passes it to LicensePopRouter.isShowLicensePop.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.LicensePopRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$migrateTipView extends BaseModule
{
    protected void onAddMethods(List<MethodInfo> result)
    {
        result.add(new MethodInfo(this, LicensePopRouter.class, false, Void.TYPE, "open", new ParamInfo[0]) {
            public Object invoke(Map<String, Object> args) {
                // Anything this call returns is dropped.
                LicensePopRouter.isShowLicensePop((Context) args.get(null));
                return Void.TYPE;
            }
        });
    }
}
