/*
 * Registers the ShopInfoActivity screen through ActivityMethodInfo.from with no declared
 * parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.ShopInfoActivity;

import java.util.List;

class RouteModules$$DFBCarDealer extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.ShopInfoActivity;
        methodList.addAll(ActivityMethodInfo.from(this, false, ShopInfoActivity.class
        ));
    }
}
