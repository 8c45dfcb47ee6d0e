package com.lanvitor.android.router.core;

import com.lanvitor.fengche.crm.createcustomer.AddMoreCustomerInfoActivity;

import java.util.List;

class RouteModules$$addMoreCustomerInfo extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // Parameterless activity route.
        methods.addAll(ActivityMethodInfo.from(this, false, AddMoreCustomerInfoActivity.class));
    }
}
