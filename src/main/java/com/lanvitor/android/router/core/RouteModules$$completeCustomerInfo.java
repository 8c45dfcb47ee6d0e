/*
 * Registers the routes that ActivityMethodInfo.from builds for CompleteCustomerInfoActivity,
 * declaring no extra parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.crm.createcustomer.CompleteCustomerInfoActivity;

import java.util.List;

 class RouteModules$$completeCustomerInfo extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, CompleteCustomerInfoActivity
.class));

    }
}
