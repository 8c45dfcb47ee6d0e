/*
 * Adds the route entries for SaleOrderDetailActivity via ActivityMethodInfo.from, declaring
 * order_id as a Long and enterType as a String, both flagged true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;

import java.util.List;

class RouteModules$$SaleOrderDetailActivity extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, SaleOrderDetailActivity.class,
            new MethodInfo.ParamInfo("order_id", Long.class, true),
            new MethodInfo.ParamInfo("enterType", String.class, true)));
    }
}
