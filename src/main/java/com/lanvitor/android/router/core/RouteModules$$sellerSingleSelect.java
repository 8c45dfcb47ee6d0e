/*
 * Appends to the list every MethodInfo that ActivityMethodInfo.from builds for
 * SellerSingleSelectActivity, passing this module and false.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.crm.belongsales.single.view.SellerSingleSelectActivity;

import java.util.List;

class RouteModules$$sellerSingleSelect extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, SellerSingleSelectActivity.class));
    }
}
