/*
 * Registers an open route on MarketingRouter.DuotuCarChoiceRouter that forwards a context, router
 * id, sale tag and share type to openDuotuCarChoice.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.MarketingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$deprecated_nativeShareCarList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, MarketingRouter.DuotuCarChoiceRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("saleTag", String.class, false),
            new MethodInfo.ParamInfo("shareType", String.class, false)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {MarketingRouter.DuotuCarChoiceRouter.openDuotuCarChoice((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("saleTag"), 
					(String) params.get("shareType")
					);
					return void.class; 
					}
        });
    }
}
