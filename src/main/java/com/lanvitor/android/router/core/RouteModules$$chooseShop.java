/*
 * Registers one route entry that passes a Context, the router id, a store string and
 * alwaysNeedStore from a parameter map to RouterPurchasePayRev.ChooseShop.chooseShop.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterPurchasePayRev;

import java.util.List;
import java.util.Map;

class RouteModules$$chooseShop extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // alwaysNeedStore is declared with Boolean.TYPE, the primitive boolean class, while invoke
        // casts it to the boxed Boolean. The stored value must be a Boolean either way.
        list.add(new MethodInfo(this, RouterPurchasePayRev.ChooseShop.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("store", String.class, true), new MethodInfo.ParamInfo("alwaysNeedStore", Boolean.TYPE, false)}) {
            public Object invoke(Map<String, Object> map) {
                RouterPurchasePayRev.ChooseShop.chooseShop((Context) map.get(null), (Integer) map.get("__RouterId__"), (String) map.get("store"), (Boolean) map.get("alwaysNeedStore"));
                return Void.TYPE;
            }
        });
    }
}
