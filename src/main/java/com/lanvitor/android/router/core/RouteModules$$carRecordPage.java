/*
 * Registers the route entries that ActivityMethodInfo.from builds for CarRecordActivity, with a
 * single String parameter under the key car_id.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.findcar.CarRecordActivity;

import java.util.List;

class RouteModules$$carRecordPage extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, CarRecordActivity.class, new MethodInfo.ParamInfo("car_id", String.class, false)));
    }
}
