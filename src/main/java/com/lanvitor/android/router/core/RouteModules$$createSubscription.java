/*
 * Registers the routes that ActivityMethodInfo.from builds for AddAndEditSubsActivity, passing two
 * extra String parameter declarations, sourceType and params.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.sdk.subscribe.activity.AddAndEditSubsActivity;

import java.util.List;

 class RouteModules$$createSubscription extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, AddAndEditSubsActivity
.class
        ,new MethodInfo.ParamInfo("sourceType", String.class, true)
        ,new MethodInfo.ParamInfo("params", String.class, true)
        ));

    }
}
