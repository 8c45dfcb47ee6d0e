/*
 * Registers the route entries that ActivityMethodInfo.from builds for ChangePWActivity, with an
 * empty ParamInfo array so no parameters are declared.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.ChangePWActivity;

import java.util.List;

class RouteModules$$changePassword extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, ChangePWActivity.class, new MethodInfo.ParamInfo[0]));
    }
}
