/*
 * Registers the CarBookingActivity screen through ActivityMethodInfo.from, with an Integer
 * "ENTRY_TYPE" and a String "car_id", both flagged true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;

import java.util.List;

/**
 * 预约确认页面
 */
class RouteModules$$CarBookingActivity extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
        methodList.addAll(ActivityMethodInfo.from(this, false, CarBookingActivity.class,
            new MethodInfo.ParamInfo("ENTRY_TYPE", Integer.class, true),
            new MethodInfo.ParamInfo("car_id", String.class, true)
        ));
    }
}
