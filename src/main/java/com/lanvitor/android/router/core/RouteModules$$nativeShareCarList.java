/*
 * Registers one entry that forwards the Context from the null key, the router id and the saleTag
 * and shareType strings to MarketingRouter.DuotuCarChoiceRouter.openDuotuCarChoice.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.sass.themecart.router.MarketingRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$nativeShareCarList extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, MarketingRouter.DuotuCarChoiceRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("saleTag", String.class, false), new ParamInfo("shareType", String.class, false)}) {
            public Object invoke(Map<String, Object> args) {
                // Values are fetched by key, so reordering the ParamInfo array changes nothing
                // here. Swapping the two string keys in this call, however, would silently swap
                // saleTag and shareType.
                MarketingRouter.DuotuCarChoiceRouter.openDuotuCarChoice((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("saleTag"), (String) args.get("shareType"));
                return Void.TYPE;
            }
        });
    }
}
