/*
 * Adds the route entries for CustomerLocationActivity via ActivityMethodInfo.from, declaring two
 * int parameters, type and __RouterId__, both flagged false.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.workbench.customer.info.CustomerLocationActivity;

import java.util.List;

class RouteModules$$areaLocation extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, CustomerLocationActivity.class,
            new MethodInfo.ParamInfo("type", int.class, false),
            new MethodInfo.ParamInfo("__RouterId__", int.class, false)));
    }
}
