/*
 * Adds every entry that ActivityMethodInfo.from builds for FlipUsedCarActivity, declaring no extra
 * parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.flipcar.activity.FlipUsedCarActivity;

import java.util.List;

class RouteModules$$kTGCUsedCarList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(
                this, 
                false, 
                FlipUsedCarActivity.class
        ));
    }
}
