/*
 * Registers the route entries that ActivityMethodInfo.from builds for CarDetailInfoActivity,
 * declaring a carId string and a PLATFORM_FORM string.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.cardetail.CarDetailInfoActivity;

import java.util.List;

class RouteModules$$carDetail extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, CarDetailInfoActivity.class, new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("PLATFORM_FORM", String.class, true)));
    }
}
