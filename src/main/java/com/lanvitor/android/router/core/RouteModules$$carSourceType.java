/*
 * Registers the route entries that ActivityMethodInfo.from builds for CarSourceTypeActivity. The
 * empty ParamInfo array declares no parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.List;

class RouteModules$$carSourceType extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, CarSourceTypeActivity.class, new MethodInfo.ParamInfo[0]));
    }
}
