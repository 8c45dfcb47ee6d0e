/*
 * Adds the entries that ActivityMethodInfo.from builds for CarIdMatchedActivity, with a single
 * String parameter, car_id.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.findcar.CarIdMatchedActivity;

import java.util.List;

class RouteModules$$matchedUserPage extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // The key is "car_id" with an underscore, unlike the camel-case keys used by most other
        // routes here.
        methods.addAll(ActivityMethodInfo.from(
                this, 
                false, 
                CarIdMatchedActivity.class, 
                new MethodInfo.ParamInfo("car_id", String.class, false)
        ));
    }
}
