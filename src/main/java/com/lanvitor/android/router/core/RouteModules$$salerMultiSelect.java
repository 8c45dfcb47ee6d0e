/*
 * Registers one router entry that turns a parameter map into a call to
 * SellerSelectRouter.SellerMultiSelectRouter.start. onAddMethods appends an anonymous MethodInfo
 * to the supplied list. Its invoke reads the context from the map's null key, casts each of the
 * seventeen named values and passes them in the order they are declared.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.crm.belongsales.route.SellerSelectRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$salerMultiSelect extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // Only __RouterId__ is declared as primitive int with a false flag; every other key is a
        // boxed type or String with true. invoke reads values by these same key strings, so a key
        // renamed here must be renamed in invoke as well.
        methodInfoList.add(new MethodInfo(this, SellerSelectRouter.SellerMultiSelectRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("arrSelectedId", List.class, true), new MethodInfo.ParamInfo("isCreater", Boolean.class, true), new MethodInfo.ParamInfo("routerRoleType", Integer.class, true), new MethodInfo.ParamInfo("isSearchAppraiser", Boolean.class, true), new MethodInfo.ParamInfo("selectType", String.class, true), new MethodInfo.ParamInfo("specialBusinessType", String.class, true), new MethodInfo.ParamInfo("navTitle", String.class, true), new MethodInfo.ParamInfo("shopCode", String.class, true), new MethodInfo.ParamInfo("shopName", String.class, true), new MethodInfo.ParamInfo("showShopChoose", Boolean.class, true), new MethodInfo.ParamInfo("isNewDataModel", Boolean.class, true), new MethodInfo.ParamInfo("isHaveNoCreater", Boolean.class, true), new MethodInfo.ParamInfo("isHaveNoBelogSales", Boolean.class, true), new MethodInfo.ParamInfo("showChooseSelf", Boolean.class, true), new MethodInfo.ParamInfo("maxSalerCount", Integer.class, true), new MethodInfo.ParamInfo("searchPlaceholder", String.class, true)}) {
            public Object invoke(Map<String, Object> params) {
                // arrSelectedId is cast to a raw List, so its element types are not checked at
                // this point. A value of the wrong type under any key throws ClassCastException
                // before start is reached.
                SellerSelectRouter.SellerMultiSelectRouter.start((Context) params.get(null), (Integer) params.get("__RouterId__"), (List) params.get("arrSelectedId"), (Boolean) params.get("isCreater"), (Integer) params.get("routerRoleType"), (Boolean) params.get("isSearchAppraiser"), (String) params.get("selectType"), (String) params.get("specialBusinessType"), (String) params.get("navTitle"), (String) params.get("shopCode"), (String) params.get("shopName"), (Boolean) params.get("showShopChoose"), (Boolean) params.get("isNewDataModel"), (Boolean) params.get("isHaveNoCreater"), (Boolean) params.get("isHaveNoBelogSales"), (Boolean) params.get("showChooseSelf"), (Integer) params.get("maxSalerCount"), (String) params.get("searchPlaceholder"));
                // The Class object void.class is returned rather than null, since start itself
                // yields no value.
                return void.class;
            }
        });
    }
}
