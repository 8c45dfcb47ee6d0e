/*
 * Adds the entries ActivityMethodInfo.from builds for ReportInfoActivity. They declare a String
 * carId and a primitive int smallBusiness, both with a false flag.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.lib.car.detect.ReportInfoActivity;

import java.util.List;

class RouteModules$$openJXDetection extends BaseModule
{
    protected void onAddMethods(List<MethodInfo> result)
    {
        result.addAll( ActivityMethodInfo.from(this, false, ReportInfoActivity.class, new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("smallBusiness", Integer.TYPE, false)));
    }
}
