/*
 * Adds the route entries for AddCustomerEntryActivity via ActivityMethodInfo.from, declaring
 * phone_number as String, key_from_customer_list as Boolean and key_page as Integer, all three
 * flagged true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;

import java.util.List;

class RouteModules$$addCustomer extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, AddCustomerEntryActivity.class,
            new MethodInfo.ParamInfo("phone_number", String.class, true),
            new MethodInfo.ParamInfo("key_from_customer_list", Boolean.class, true),
            new MethodInfo.ParamInfo("key_page", Integer.class, true)));
    }
}
