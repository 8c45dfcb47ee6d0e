/*
 * Registers one route entry that passes a Context and the phoneNumber value from a parameter map
 * to RouteUtil.SupportGrabCarRouter.directCall.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.grabCar.route.RouteUtil;

import java.util.List;
import java.util.Map;

class RouteModules$$callPhone extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, RouteUtil.SupportGrabCarRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("phoneNumber", String.class, false)}) {
            public Object invoke(Map<String, Object> map) {
                // The Context comes from the map's null key. A missing phoneNumber reaches
                // directCall as null.
                RouteUtil.SupportGrabCarRouter.directCall((Context) map.get(null), (String) map.get("phoneNumber"));
                return Void.TYPE;
            }
        });
    }
}
