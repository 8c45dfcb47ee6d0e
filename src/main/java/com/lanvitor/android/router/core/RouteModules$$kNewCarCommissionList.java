/*
 * Adds every entry that ActivityMethodInfo.from builds for ReplaceSaleCarListActivity, with no
 * extra ParamInfo arguments passed.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.findcar.replacesale.ReplaceSaleCarListActivity;

import java.util.List;

class RouteModules$$kNewCarCommissionList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // addAll is used because from returns a collection of entries rather than a single one.
        methods.addAll(ActivityMethodInfo.from(
                this, 
                false, 
                ReplaceSaleCarListActivity.class
        ));
    }
}
