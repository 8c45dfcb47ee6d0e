/*
 * Adds the route entries for AboutAppActivity via ActivityMethodInfo.from, with no declared
 * parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.setting.AboutAppActivity;

import java.util.List;

class RouteModules$$aboutDFC extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, AboutAppActivity.class));
    }
}
