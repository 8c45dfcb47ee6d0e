/*
 * Registers one entry that passes the Context from the null key and the boxed pagePrivacy Boolean
 * to BrokerRouter.OpenBrokerRouter.openBroker; no router id is declared or read.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.BrokerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$openBroker extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, BrokerRouter.OpenBrokerRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("pagePrivacy", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // A missing pagePrivacy key forwards null rather than false.
                BrokerRouter.OpenBrokerRouter.openBroker((Context) args.get(null), (Boolean) args.get("pagePrivacy"));
                return Void.TYPE;
            }
        });
    }
}
