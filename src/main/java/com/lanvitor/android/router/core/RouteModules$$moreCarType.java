/*
 * Adds to the route list the method entries that ActivityMethodInfo.from builds for
 * MoreCarTypeActivity, declaring no parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.crm.page.cardemand.MoreCarTypeActivity;

import java.util.List;

class RouteModules$$moreCarType extends BaseModule
{
    protected void onAddMethods(List<MethodInfo> result)
    {
        result.addAll(ActivityMethodInfo.from(this, false, MoreCarTypeActivity.class, new ParamInfo[0]));
    }
}
