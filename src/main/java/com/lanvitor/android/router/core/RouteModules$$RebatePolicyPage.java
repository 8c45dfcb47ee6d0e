/*
 * Adds the route entries for RebatePolicyActivity via ActivityMethodInfo.from. REBATE_POLICY_LIST
 * is declared as a raw List, so no element type is recorded for it.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.workbench.customer.order.RebatePolicyActivity;

import java.util.List;

class RouteModules$$RebatePolicyPage extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, RebatePolicyActivity.class,
            new MethodInfo.ParamInfo("REBATE_POLICY_LIST", List.class, true)));
    }
}
