/*
 * Adds the route entries for AppraiserSelectActivity via ActivityMethodInfo.from, with no declared
 * parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.workbench.prepare.AppraiserSelectActivity;

import java.util.List;

class RouteModules$$appraiserSelect extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, AppraiserSelectActivity.class));
    }
}
