/*
 * Registers one router entry that maps a parameter map onto
 * SellerSelectRouter.SellerSingleSelectRouter.start. The context comes from the map's null key,
 * and the nine named values follow in their declared order.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.crm.belongsales.route.SellerSelectRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$salerSelect extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // isHaveManager is declared as a String rather than a Boolean and is cast to String in
        // invoke. __RouterId__ alone is primitive int with a false flag.
        methodInfoList.add(new MethodInfo(this, SellerSelectRouter.SellerSingleSelectRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("enterType", Integer.class, true), new MethodInfo.ParamInfo("selectedId", String.class, true), new MethodInfo.ParamInfo("titleName", String.class, true), new MethodInfo.ParamInfo("customerId", String.class, true), new MethodInfo.ParamInfo("isHaveManager", String.class, true), new MethodInfo.ParamInfo("isCreater", Boolean.class, true), new MethodInfo.ParamInfo("noBelongSales", Boolean.class, true), new MethodInfo.ParamInfo("shopCode", String.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                SellerSelectRouter.SellerSingleSelectRouter.start((Context) params.get(null), (Integer) params.get("__RouterId__"), (Integer) params.get("enterType"), (String) params.get("selectedId"), (String) params.get("titleName"), (String) params.get("customerId"), (String) params.get("isHaveManager"), (Boolean) params.get("isCreater"), (Boolean) params.get("noBelongSales"), (String) params.get("shopCode"));
                // void.class stands as the result because start returns nothing.
                return void.class;
            }
        });
    }
}
