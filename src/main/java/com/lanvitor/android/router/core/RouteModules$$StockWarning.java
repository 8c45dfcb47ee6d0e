/*
 * Adds the route entries for SWActivity via ActivityMethodInfo.from, declaring one String
 * parameter named from, flagged true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.stockwarning.SWActivity;

import java.util.List;

class RouteModules$$StockWarning extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, SWActivity.class,
            new MethodInfo.ParamInfo("from", String.class, true)));
    }
}
