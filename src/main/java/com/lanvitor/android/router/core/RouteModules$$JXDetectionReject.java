/*
 * Registers the RejectInfoActivity screen through ActivityMethodInfo.from with one String
 * parameter, "carId".
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.lib.car.detect.RejectInfoActivity;

import java.util.List;

/**
 * 检测失败原因
 */
class RouteModules$$JXDetectionReject extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.lib.car.detect.RejectInfoActivity;
        methodList.addAll(ActivityMethodInfo.from(this, false, RejectInfoActivity.class,
            new MethodInfo.ParamInfo("carId", String.class, false)
        ));
    }
}
