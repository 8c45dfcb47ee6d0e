/*
 * Registers the route entries that ActivityMethodInfo.from builds for ChooseSourceActivity,
 * declaring no parameters through an empty ParamInfo array.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.crm.createcustomer.ChooseSourceActivity;

import java.util.List;

class RouteModules$$chooseSource extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, ChooseSourceActivity.class, new MethodInfo.ParamInfo[0]));
    }
}
