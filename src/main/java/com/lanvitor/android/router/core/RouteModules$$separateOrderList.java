/*
 * Appends to the list every MethodInfo that ActivityMethodInfo.from returns for
 * SeparateShopOrderListActivity, passing this module and a false flag.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.workbench.customer.order.sepshoporders.SeparateShopOrderListActivity;

import java.util.List;

class RouteModules$$separateOrderList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        methodInfoList.addAll(ActivityMethodInfo.from(this, false, SeparateShopOrderListActivity.class));
    }
}
